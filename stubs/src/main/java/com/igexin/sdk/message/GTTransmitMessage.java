// Stand-in for the Getui push SDK's pass-through message.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    public String taskId;
    public String messageId;
    public byte[] payload;
}
