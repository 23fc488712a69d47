// Stand-in for the Tencent COS SDK's request result.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
