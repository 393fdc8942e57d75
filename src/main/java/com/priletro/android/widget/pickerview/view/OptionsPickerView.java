/*
 * Puts one WheelView of strings on screen and reports the picked row. The constructor inflates the
 * builder's layout into the base container, runs the builder's CustomListener, then wires the
 * buttons it finds. setPicker must be called before the picker is shown, because it fills the
 * wheel and applies the builder's starting index. Views the layout lacks are skipped, except
 * options1, which setPicker and btnSubmit need.
 */
package com.priletro.android.widget.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.pickerview.Wheels.view.WheelView;
import com.priletro.android.widget.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The options picker (shown and closed like every BasePickerView). Built from an
 * OptionsPickerBuilder, its layout holds the wheel options1 (options2 and options3 are hidden),
 * and btnSubmit, which hands the chosen index to the OnOptionsSelectListener and closes the
 * picker, and btnCancel or a titleView whose cancel button closes it.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private OptionsPickerBuilder options;
    private WheelView wheel;

    /**
     * Sets up only the base container: no layout is inflated, and options and wheel stay null.
     */
    public OptionsPickerView(Context context) {
        super(context, true);
    }

    public OptionsPickerView(OptionsPickerBuilder options) {
        super(options.context, options.outSideCancelable);
        this.options = options;
        // Inflating with contentContainer as the parent attaches the layout to it directly.
        LayoutInflater.from(context).inflate(options.layoutRes, binding.contentContainer);
        View content = binding.contentContainer;
        // Runs before the view lookups below, so changes the CustomListener makes to the layout
        // are seen by them.
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        wheel = content.findViewById(R.id.options1);
        for (int id : new int[]{R.id.options2, R.id.options3}) {
            View other = content.findViewById(id);
            if (other != null) {
                other.setVisibility(View.GONE);
            }
        }
        View submit = content.findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                dismiss();
                if (options.optionsSelectListener != null) {
                    // The picker closes before the listener runs, and only the first index is
                    // real; the second and third are always 0.
                    options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
                }
            });
        }
        View cancel = content.findViewById(R.id.btnCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        View title = content.findViewById(R.id.titleView);
        // The instanceof check also covers a layout without a titleView, since findViewById then
        // returns null.
        if (title instanceof FragmentTitleView) {
            ((FragmentTitleView) title).setTitle(options.titleText);
            ((FragmentTitleView) title).setCancelClick(v -> dismiss());
        }
        View tvTitle = content.findViewById(R.id.tvTitle);
        if (tvTitle instanceof TextView) {
            ((TextView) tvTitle).setText(options.titleText);
        }
    }

    /**
     * Each item is shown as String.valueOf(item), so a null item shows as "null". setItems must
     * come first, so that setCurrentItem clamps against the new list: with 5 items and option1 =
     * 8, the wheel rests on row 4.
     */
    public void setPicker(List<T> optionsItems) {
        List<String> items = new ArrayList<>();
        for (T item : optionsItems) {
            items.add(String.valueOf(item));
        }
        wheel.setItems(items, "");
        wheel.setCurrentItem(options.option1);
    }
}
