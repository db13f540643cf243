/*
 * Shows a rating dialog with five star images. show opens the dialog and raises a stored counter.
 * onActivityCreated then finds the views, attaches the listeners, blocks cancelling and sizes the
 * window. Tapping a star marks the app as rated, fills every star up to the one tapped and
 * disables them all. After 500 ms, four or five stars lead to the rating guide and one to three
 * lead to the feedback form, and then the dialog closes.
 */
package com.free.vpn.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.base.app.BaseApplication;
import com.free.vpn.base.util.MainHandler;
import com.free.vpn.base.widget.BaseDialogFragment;
import com.free.vpn.base.widget.RatingGuideToast;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.core.prefs.PrefKeys;
import com.free.vpn.data.storage.PrefsUtils;
import com.free.vpn.fastvpn.R;

public class FiveStarDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    private Context context;

    private ImageView oneStarView, twoStarView, threeStarView, fourStarView, fiveStarView;

    /**
     * This must run after findViews, because the star fields are null until findViews sets them.
     */
    private void setupListeners() {
        getView().findViewById(R.id.star_close_btn).setOnClickListener(v -> dismiss());

        oneStarView.setOnClickListener(this);
        twoStarView.setOnClickListener(this);
        threeStarView.setOnClickListener(this);
        fourStarView.setOnClickListener(this);
        fiveStarView.setOnClickListener(this);
    }

    private void findViews(){
        // With no view yet, the early return leaves every star field null.
        if(getView() == null) return;
        oneStarView = getView().findViewById(R.id.one_call_result_imageView);
        twoStarView = getView().findViewById(R.id.two_call_result_imageView);
        threeStarView = getView().findViewById(R.id.three_call_result_imageView);
        fourStarView = getView().findViewById(R.id.four_call_result_imageView);
        fiveStarView = getView().findViewById(R.id.five_call_result_imageView);
    }

    /**
     * Places the dialog near the top of the screen at 80% of the screen width. Multiplying before
     * dividing keeps integer precision: a width of 1085 gives 868, whereas dividing first would
     * give 864. verticalMargin 0.25 offsets the dialog by a quarter of the container height.
     */
    private void configureWindow() {
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.TOP;
        p.width = dm.widthPixels * 8 / 10;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.verticalMargin = 0.25f;
        window.setAttributes(p);

    }

    /**
     * This is a read, increment and write on the default SPUtils store. A missing value starts at
     * 0, so the first call stores 1.
     */
    private void incrementRateCount() {
        int count = SPUtils.getInstance().getInt(PrefKeys.RATE_COUNT,0);
        SPUtils.getInstance().put(PrefKeys.RATE_COUNT, ++count);
    }

    /**
     * Disabling every star stops a second tap from scheduling another follow-up.
     */
    private void disableStars() {
        fiveStarView.setEnabled(false);
        fourStarView.setEnabled(false);
        threeStarView.setEnabled(false);
        twoStarView.setEnabled(false);
        oneStarView.setEnabled(false);
    }


    public static FiveStarDialogFragment show(Context context, FragmentManager fragmentManager) {
        FiveStarDialogFragment dialogFragment = new FiveStarDialogFragment();
        dialogFragment.setContext(context);
        dialogFragment.show(fragmentManager, FiveStarDialogFragment.class.getSimpleName());
        // The counter rises on each show call, even though the dialog's views are created later.
        dialogFragment.incrementRateCount();
        return dialogFragment;
    }

    public FiveStarDialogFragment setContext(Context ctx) {
        this.context = ctx;
        return this;
    }

    /**
     * This runs after onCreateView, so getView is available for findViews.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        findViews();
        setupListeners();
        // Back and outside taps do not close the dialog. Only the close button or a star tap does.
        setCancelable(false);
        configureWindow();
    }

    @Override
    public void onClick(View v) {
        // The rated flag is saved before the delay, so it stays set even if the follow-up is
        // skipped.
        PrefsUtils.put(PrefKeys.RATED, Boolean.TRUE);

        // Cases fall through so every star up to the chosen one is highlighted.
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
                fiveStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.four_call_result_imageView:
                fourStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.three_call_result_imageView:
                threeStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.two_call_result_imageView:
                twoStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.one_call_result_imageView:
                oneStarView.setImageResource(R.mipmap.ic_rate_select);
                break;
        }

        disableStars();

        // The 500 ms pause keeps the filled stars visible before leaving the dialog. A dialog
        // closed, or whose screen is gone, in that pause is not followed up; one over a stopped
        // screen still is, so its dismissal may not wait for saved state.
        MainHandler.getInstance().postDelayed(() -> {
            if (!isAdded()) return;

            // getActivity is non-null here because isAdded passed. Ids that match no case still
            // reach the dismissal below.
            switch (v.getId()) {
                case R.id.five_call_result_imageView:
                case R.id.four_call_result_imageView:
                    RatingGuideToast.go(getActivity(), "com.vpn.super.unlimited.proxy.vpn.free");
                    break;
                case R.id.one_call_result_imageView:
                case R.id.two_call_result_imageView:
                case R.id.three_call_result_imageView:
                    FeedbackActivity.openFeedback(BaseApplication.getInstance(),"https://feedback.example/form");
                    break;
            }
            dismissAllowingStateLoss();

        }, 500);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to come before the dialog gets its content, which onCreateView
        // precedes. The transparent background replaces the default window frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because the fragment adds the returned view itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_five_star, container, false);
    }
}
