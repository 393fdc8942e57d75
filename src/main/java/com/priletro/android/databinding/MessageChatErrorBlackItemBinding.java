/*
 * Wraps the root of the message_chat_error_black_item layout, which has no child views bound by
 * id, so a binding holds only its LinearLayout root.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priletro.android.R;

public final class MessageChatErrorBlackItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MessageChatErrorBlackItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatErrorBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageChatErrorBlackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value; when attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.message_chat_error_black_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageChatErrorBlackItemBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, this explicit check is the only guard against a
        // null root, naming rootView in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new MessageChatErrorBlackItemBinding((LinearLayout) rootView);
    }
}
