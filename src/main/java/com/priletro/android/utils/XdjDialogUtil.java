/*
 * Builds and shows the app's modal dialogs. Most methods inflate a layout, fill its text views,
 * show it at once through AbDialogUtil (alert fragment or panel) or a CommonDialog placed with a
 * Gravity, and then wire click handlers. Those handlers close the dialog and report the choice
 * through one of the nested listener interfaces, so callers learn the outcome only from callbacks.
 * loadingDialog is the one method that returns something, its inflated view. Every click handler
 * runs its body between NBSEventTraceEngine enter and exit calls.
 */
package com.priletro.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.fragment.AbAlertDialogFragment;
import com.ab.util.AbDialogUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.ui.dialog.CommonDialog;

/**
 * Dialog工具类
 */
public class XdjDialogUtil {

    /**
     * 显示带有一个关闭按钮，无回调的Dialog
     * @param content
     * @param mInflater
     */
    public static void singleButtonDialog(String content,LayoutInflater
            mInflater){

        // The alert fragment is made non-cancelable below, so back presses and outside taps do not
        // close it and the close button is the user's way out.
        View mView=mInflater.inflate(R.layout.single_button_dialog, null);
        TextView closeBtn=(TextView)mView.findViewById(R.id.closeBtn);
        TextView contentView=(TextView)mView.findViewById(R.id.content);
        contentView.setText(content);
        // showAlertDialog both shows the view and returns its fragment. The reference is final so
        // the anonymous handler can dismiss that same fragment.
        final AbAlertDialogFragment dialog= AbDialogUtil.showAlertDialog(mView);
        dialog.setCancelable(false);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 显示带有一个按钮，有回调的Dialog
     * @param content 显示内容
     * @param btnStr 按钮显示的值
     * @param mInflater Layout填充器
     * @param listener 回调
     */
    public static void singleButtonDialog(String content,String btnStr,LayoutInflater mInflater
    ,final OnXdjSingleButtonDialogListener listener){
        // This overload uses a different layout and lets the caller set the button text. Its
        // button reports through OnXdjSingleButtonDialogListener.
        View view = mInflater.inflate(R.layout.single_button_dialog_layout,null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_dialog_content);
        tv_content.setText(content);
        TextView btn = (TextView) view.findViewById(R.id.tv_dialog_button);
        btn.setText(btnStr);
        AbAlertDialogFragment dialog = AbDialogUtil.showAlertDialog(view);
        dialog.setCancelable(false);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                AbDialogUtil.removeDialog(view);
                // The callback runs after removeDialog. A null listener is only noticed here, as a
                // NullPointerException on the first click, not when the dialog is shown.
                listener.onBtnClicked();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 单按钮，带有回调
     * @param content
     * @param mInflater
     * @param listener
     */
    public static void singleButtonWithListenerDialog(String content,LayoutInflater
                                               mInflater,final OnXdjDialogClickListener listener){

        // The layout and locking are the same as the no-callback version. Its only button reports
        // onSubmitClick, so this method never calls onCancelClick.
        View mView=mInflater.inflate(R.layout.single_button_dialog, null);
        TextView closeBtn=(TextView)mView.findViewById(R.id.closeBtn);
        TextView contentView=(TextView)mView.findViewById(R.id.content);
        contentView.setText(content);
        final AbAlertDialogFragment dialog= AbDialogUtil.showAlertDialog(mView);
        dialog.setCancelable(false);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Dismissal comes before the callback here, the reverse of the two-button dialogs
                // below.
                dialog.dismiss();
                listener.onSubmitClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 带有Title的中间的Dialog
     * @param mContext
     * @param title
     * @param content
     * @param cancelStr
     * @param submitStr
     * @param mInflater
     * @param listener
     */
    public static void doubleButtonDialogWithTitle(Context mContext,String title,String content,
                                                           String cancelStr,String submitStr,LayoutInflater mInflater
            , final OnXdjDialogClickListener listener){
        // The title, content and both button labels all come from the caller. The dialog is a
        // centered CommonDialog shown before its handlers are attached.
        View view = mInflater.inflate(R.layout.center_alert_dialog_with_title,null);
        TextView _title = (TextView) view.findViewById(R.id.tv_dialog_title);
        _title.setText(title);
        TextView _content = (TextView) view.findViewById(R.id.tv_dialog_content);
        _content.setText(content);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.setText(cancelStr);
        TextView submit = (TextView) view.findViewById(R.id.tv_submit);
        submit.setText(submitStr);
        // The CommonDialog reference is final so both handlers can dismiss the same dialog.
        final CommonDialog dialog = new CommonDialog(mContext,view,Gravity.CENTER,false);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The callback runs before dismiss. If it throws, the dismiss line is skipped and
                // the dialog stays on screen.
                listener.onCancelClick();
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onSubmitClick();
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * 提示对话框，默认为Title为“提示”，取消和确认按钮
     * @param context
     * @param content
     * @param listener
     */
    public static void doubleButtonDefaultDialog(Context context,String content
    ,final OnXdjDialogClickListener listener){
        // This uses the same layout and wiring as doubleButtonDialogWithTitle, but the inflater
        // comes from the Context and the title and button labels are fixed literals.
        View view = LayoutInflater.from(context).inflate(R.layout.center_alert_dialog_with_title,null);
        TextView _title = (TextView) view.findViewById(R.id.tv_dialog_title);
        _title.setText("提示");
        TextView _content = (TextView) view.findViewById(R.id.tv_dialog_content);
        _content.setText(content);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        TextView submit = (TextView) view.findViewById(R.id.tv_submit);
        submit.setText("确认");
        final CommonDialog dialog = new CommonDialog(context,view,Gravity.CENTER,false);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onCancelClick();
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onSubmitClick();
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * This builds what the no-callback singleButtonDialog builds: the same layout and content, a
     * non-cancelable alert fragment, and a close button that only dismisses.
     */
    public static void progressDialog(String content,LayoutInflater
            mInflater){

        View mView=mInflater.inflate(R.layout.single_button_dialog, null);
        TextView closeBtn=(TextView)mView.findViewById(R.id.closeBtn);
        TextView contentView=(TextView)mView.findViewById(R.id.content);
        contentView.setText(content);
        final AbAlertDialogFragment dialog= AbDialogUtil.showAlertDialog(mView);
        dialog.setCancelable(false);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * The panel is made non-cancelable and no handler here closes it, so closing it is left to the
     * caller, who gets the inflated view back.
     */
    public static View loadingDialog(String content, LayoutInflater
            mInflater){
        View mView=mInflater.inflate(R.layout.commom_loading_layout, null);
        // showPanel shows the view, and setCancelable(false) is applied to the object it returns.
        AbDialogUtil.showPanel(mView).setCancelable(false);
        return mView;
    }

    /**
     * 双按钮Dialog
     * @param mContext
     * @param content
     * @param cancelStr
     * @param submitStr
     * @param mInflater
     * @param listener
     */
    public static void doubleButtonDialog(Context mContext,String content,String cancelStr,
                                          String submitStr,LayoutInflater mInflater
            , final OnXdjDialogClickListener listener){

        // A null root with attachToRoot false behaves like the two-argument inflate. This layout
        // uses its own ids, content, choose_cancel and choose_submit.
        View mView=mInflater.inflate(R.layout.center_alert_dialog, null,false);
        TextView _content=(TextView)mView.findViewById(R.id.content);
        _content.setText(content);
        // These views are cast to Button, not TextView, so the layout must declare Button (or a
        // subclass) at these ids or a ClassCastException is thrown.
        Button cancel=(Button)mView.findViewById(R.id.choose_cancel);
        cancel.setText(cancelStr);
        Button submit=(Button)mView.findViewById(R.id.choose_submit);
        submit.setText(submitStr);
        final CommonDialog dialog=new CommonDialog(mContext, mView, Gravity.CENTER, false);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The order matches the other two-button dialogs: callback first, then dismiss.
                listener.onCancelClick();
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onSubmitClick();
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 带有标题的单按钮的dialog
     * @param title
     * @param content
     * @param mInflater
     */
    public static void singleButtonWithTitleDialog(String title,String content
            ,LayoutInflater mInflater){

        // The title and content come from the caller, and the dialog is locked with
        // setCancelable(false). The Button only dismisses and reports nothing.
        View mView=mInflater.inflate(R.layout.single_button_with_title_dialog, null,false);
        Button closeBtn=(Button)mView.findViewById(R.id.closeBtn);
        TextView titleView=(TextView)mView.findViewById(R.id.title);
        TextView contentView=(TextView)mView.findViewById(R.id.content);
        titleView.setText(title);
        contentView.setText(content);
        final AbAlertDialogFragment dialog= AbDialogUtil.showAlertDialog(mView);
        dialog.setCancelable(false);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public static void showReportDialog(LayoutInflater mInflater
    , final Context context, final OnXdjReportDialogClickListener listener){
        // A report dialog: the user types into the EditText, and the submit button hands the text
        // to the listener.
        View mView = mInflater.inflate(R.layout.dialog_center_report,null);
        Button mCancel = (Button) mView.findViewById(R.id.reportCancelBtn);
        Button mSubmit = (Button) mView.findViewById(R.id.reportSubmitBtn);
        final EditText mContent = (EditText) mView.findViewById(R.id.content);
        // Outside taps are turned off explicitly before showing, so taps beside the dialog do not
        // close it or reach the listener.
        final CommonDialog reportDialog = new CommonDialog(context,mView,Gravity.CENTER,true);
        reportDialog.setCanceledOnTouchOutside(false);
        reportDialog.show();
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(reportDialog!=null){
                    reportDialog.cancel();
                }
                // Cancel closes the dialog first, then calls onCancelClick.
                listener.onCancelClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The text is read when submit is clicked, not when the dialog opens. It is
                // trimmed before the callback: "  spam  " becomes "spam", and blank input arrives
                // as "" (not null). No length or emptiness check happens here.
                String reportContent = mContent.getText().toString();
                reportContent = reportContent.trim();
                listener.onSubmitClick(reportContent);
                if(reportDialog!=null){
                    reportDialog.cancel();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * The two int arguments go to setText(int), so they must be string resource ids. Any other int
     * throws Resources.NotFoundException before the dialog is built.
     */
    public static void showBottomDialog(LayoutInflater mInflater, Context mContext,int firstTextRes, int secondTextRes, final OnXdjDialogBottomClickListener clickListener) {
        View mAvatarView = mInflater.inflate(R.layout.choose_avatar, null);
        Button callBtn = (Button)mAvatarView.findViewById(R.id.choose_album);
        Button emailBtn = (Button)mAvatarView.findViewById(R.id.choose_cam);
        Button cancelButton = (Button)mAvatarView.findViewById(R.id.choose_cancel);

        callBtn.setText(firstTextRes);
        emailBtn.setText(secondTextRes);

        // The CommonDialog is anchored with Gravity.BOTTOM, unlike the centered dialogs above.
        final CommonDialog dialog = new CommonDialog(mContext,mAvatarView, Gravity.BOTTOM,true);
        dialog.show();

        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // All three buttons cancel the dialog before calling their callback: choose_album
                // maps to onFirstClick, choose_cam to onSecondClick, choose_cancel to
                // onCancelClick.
                dialog.cancel();
                clickListener.onFirstClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        emailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
               dialog.cancel();
                clickListener.onSecondClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.cancel();
                clickListener.onCancelClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public static void connectErrorDialog(String content,Context mContext,
                                          LayoutInflater mLayoutInflater,
                                          final ServerErrorListener serverErrorListener){
        // With a null Context nothing is shown and serverError is never called.
        if(mContext != null){
            // Any exception while inflating, casting or showing is caught and dropped, so the
            // caller cannot tell whether the dialog appeared.
            try{
                // Inflation uses the passed LayoutInflater rather than one built from mContext, so
                // both arguments are needed.
                View mView = mLayoutInflater.inflate(R.layout.net_work_faild, null);
                Button submit = (Button) mView.findViewById(R.id.submit);
                TextView context = (TextView) mView.findViewById(R.id.content);
                context.setText(content);
                final CommonDialog dialog = new CommonDialog(mContext,mView
                        , Gravity.CENTER,false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // serverError runs before cancel, so the dialog is still showing while the
                        // callback executes.
                        serverErrorListener.serverError();
                        dialog.cancel();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }catch(Exception e){

            }

        }
    }

    public static void notTheAnchor(Context mContext,
                                    final ServerErrorListener serverErrorListener){
        // The null check and exception handling are the same as connectErrorDialog, but this
        // reuses net_work_faild with a fixed message and button label.
        if(mContext != null){
            try{
                View mView = LayoutInflater.from(mContext).inflate(R.layout.net_work_faild, null);
                Button submit = (Button) mView.findViewById(R.id.submit);
                TextView context = (TextView) mView.findViewById(R.id.content);
                context.setText("您还不是播主，无法加入家族");
                submit.setText("知道了");
                final CommonDialog dialog = new CommonDialog(mContext,mView
                        , Gravity.CENTER,false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This button only closes the dialog.
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        dialog.cancel();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }catch(Exception e){

            }

        }
    }

    /**
     * Receives the bottom dialog's three buttons, in layout order: choose_album, choose_cam,
     * choose_cancel.
     */
    public interface OnXdjDialogBottomClickListener {
        void onFirstClick();
        void onSecondClick();
        void onCancelClick();
    }

    /**
     * Shared by several dialogs. singleButtonWithListenerDialog fires only onSubmitClick, and
     * doubleButtonDialogKefu maps the copy-link text to onSubmitClick and the save-QR text to
     * onCancelClick.
     */
    public interface OnXdjDialogClickListener{
        void onSubmitClick();
        void onCancelClick();
    }

    /**
     * onSubmitClick receives the trimmed EditText contents from showReportDialog.
     */
    public interface OnXdjReportDialogClickListener{
        void onSubmitClick(String content);
        void onCancelClick();
    }

    public interface OnXdjSingleButtonDialogListener{
        void onBtnClicked();
    }

    /**
     * Called only from connectErrorDialog's submit button.
     */
    public interface ServerErrorListener{
        void serverError();
    }

    /**
     * Shows the given bitmap and content in a centered CommonDialog. The close icon only
     * dismisses, and the other two texts call back through OnXdjDialogClickListener.
     */
    public static void doubleButtonDialogKefu(String content,Bitmap bt,Context context,final  OnXdjDialogClickListener listener){
        View view = LayoutInflater.from
                (context).inflate(R.layout
                .share_kefu_dialog_layout,null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView ivQRCode = (ImageView) view
                .findViewById(R.id.iv_qrcode);
        TextView tvContent = (TextView) view
                .findViewById(R.id.tv_content);
        TextView tvSaveQR = (TextView) view.findViewById(R.id.tv_save_qrcode);
        TextView tvCopyDownload = (TextView) view.findViewById(R.id.tv_copy_downloadlink);
        // A null bitmap leaves the ImageView without an image rather than failing.
        ivQRCode.setImageBitmap(bt);
        tvContent.setText(content);
        final CommonDialog dialog = new CommonDialog(context,view,
                Gravity.CENTER,true);
        dialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tvCopyDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Copy-link dismisses before calling onSubmitClick.
                dialog.dismiss();
                listener.onSubmitClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tvSaveQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Unlike copy-link, save-QR does not dismiss, so the dialog stays open after
                // onCancelClick and can be tapped again.
                listener.onCancelClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
