/*
 * Has no fields or methods, so the class type itself is the whole signal.
 */
package com.priletro.android.model.event;

public class BindWithdrawWechatEvent {

}
