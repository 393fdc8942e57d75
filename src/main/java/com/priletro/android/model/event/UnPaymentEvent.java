/*
 * Carries two counters, unpaid and uncommented, set together by the constructor and individually
 * by setters. Neither value is checked, so zero or negative counts pass through unchanged.
 */
package com.priletro.android.model.event;

public class UnPaymentEvent {

    private int unPaymentCount;
    private int unCommentCount;

    public UnPaymentEvent(int unPaymentCount, int unCommentCount) {
        this.unPaymentCount = unPaymentCount;
        this.unCommentCount = unCommentCount;
    }

    public int getUnPaymentCount() {
        return unPaymentCount;
    }

    public void setUnPaymentCount(int unPaymentCount) {
        this.unPaymentCount = unPaymentCount;
    }

    public int getUnCommentCount() {
        return unCommentCount;
    }

    public void setUnCommentCount(int unCommentCount) {
        this.unCommentCount = unCommentCount;
    }
}
