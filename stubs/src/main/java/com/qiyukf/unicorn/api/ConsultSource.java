// Stand-in for the Qiyu customer-service SDK's ConsultSource (where a chat was opened from).
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public ConsultSource(String uri, String title, String custom) {
    }
}
