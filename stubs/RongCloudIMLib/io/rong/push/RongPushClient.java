// Stand-in for the RongCloud IM SDK (io.rong, not served on Maven Central): the push client's conversation types.
package io.rong.push;

public class RongPushClient {
    public enum ConversationType { PRIVATE, GROUP, SYSTEM }
}
