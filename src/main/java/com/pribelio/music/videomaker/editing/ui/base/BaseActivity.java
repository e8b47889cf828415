package com.pribelio.music.videomaker.editing.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;

import dagger.android.AndroidInjection;

/**
 * base activity of project
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    /**
     * current instance of view data binding
     */
    protected T mViewDataBinding;

    /**
     * current instance of view model
     */
    protected V mViewModel;

    /**
     * executor for each activity with message handler
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        // Returning false lets the Handler's own handleMessage run after executeHandler. The base
        // Handler's handleMessage does nothing.
        @Override
        public boolean handleMessage(Message msg) {
            executeHandler(msg);
            return false;
        }
    });

    /**
     * define tag for each activity
     */
    protected String mCurrentTag = "BaseActivity.TAG";

    /**
     * get layout ID used for the content view
     *
     * @return layout ID of each activity in project
     */
    protected abstract int getLayoutId();

    /**
     * get ID of the binding variable that receives the view model
     *
     * @return view model ID of each activity in project
     */
    protected abstract int getBindingVariable();

    /**
     * initialization for data/ view/ data binding... of activity
     */
    protected abstract void initView();

    /**
     * get view model of each activity screen
     */
    protected abstract V getViewModel();

    /**
     * Bind Variable for binding view Model
     */
    protected abstract void bindViewModel();

    /**
     * execute message handler in each activity
     *
     * @param msg is sent message
     */
    protected void executeHandler(Message msg) {

    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are ready when restored
        // fragments are recreated.
        performDependencyInjection();
        // This runs before the layout is inflated, so whatever it sets applies to the views
        // created below.
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        // The binding is created before initView, so subclasses can use mViewDataBinding there.
        performDataBinding();
        initView();
        bindViewModel();
    }

    private void performDataBinding() {
        try {
            mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
            // A view model already assigned, for example by injection, is kept. getViewModel is
            // called only while the field is null.
            mViewModel = mViewModel == null ? getViewModel() : mViewModel;
            mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
            mViewDataBinding.executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void performDependencyInjection() {
        AndroidInjection.inject(this);
    }

    /**
     * When a listener is given, the id must exist in the current layout. A null event only looks
     * the view up.
     */
    public <T extends View> T findViewById(int id, View.OnClickListener event) {
        T thisview = super.findViewById(id);
        if (event != null) {
            thisview.setOnClickListener(event);
        }
        return thisview;
    }

    protected void onResume() {
        super.onResume();
        // Kiểm tra đã có quảng cáo resume hiện lên chưa
        if (SharePrefUtils.getShowAdsResume(this)) {
            FirebaseAnalyticsUtils.showAdsResume();
        }
    }
}
