// Stand-in for AMap's input-tips query.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;
    private boolean cityLimit;

    /**
     * The city is ignored here, whereas AMap narrows or ranks tips by it.
     */
    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
