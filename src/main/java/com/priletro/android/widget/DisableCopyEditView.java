/*
 * Keeps an EditText from offering copy, cut or paste. Long press is turned off, the selection
 * action mode is refused before it shows, and context menu actions are swallowed.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * An EditText whose text cannot be selected for copy, cut or paste.
 */
public class DisableCopyEditView extends EditText {

    public DisableCopyEditView(Context context) {
        this(context, null);
    }

    public DisableCopyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(false);
        setTextIsSelectable(false);
        // When onCreateActionMode returns false, the action mode is cancelled before it appears.
        // So no copy, cut or paste toolbar is shown even if a selection starts some other way.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * Every context-menu action id is reported as unhandled and is not passed on to EditText. This
     * includes paste and select all, so none of these actions reaches the text.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        return false;
    }
}
