/*
 * Abstract base for data-bound activities. Its onCreate, which subclasses cannot override, runs a
 * fixed sequence: inject dependencies, apply the saved locale only when a stored flag is set,
 * inflate the layout through data binding and attach the view model, then call initView and
 * bindViewModel in that order. Subclasses supply the layout, the binding variable id and the view
 * model through the abstract getters. They can receive Handler messages by overriding
 * executeHandler.
 */
package com.pribelio.music.videomaker.editing.ui.base;

import android.content.Context;
import android.content.SharedPreferences;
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

public abstract class BaseActivityV2<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    protected T mViewDataBinding;
    protected V mViewModel;
    /**
     * The callback returns false, so after executeHandler runs, the Handler's own handleMessage is
     * still dispatched.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            BaseActivityV2.this.executeHandler(msg);
            return false;
        }
    });
    protected String mCurrentTag = "BaseActivity.TAG";
    private SharedPreferences sharedPreferences;

    protected abstract int getLayoutId();

    protected abstract int getBindingVariable();

    protected abstract void initView();

    protected abstract V getViewModel();

    protected abstract void bindViewModel();

    protected void executeHandler(Message msg) {
    }

    protected final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and performDataBinding, so injected members are
        // already set when getViewModel and initView run.
        performDependencyInjection();
        sharedPreferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        // The flag comes from the private "MY_PRE" file and defaults to false, so the locale is
        // left untouched until that setting has been stored as true.
        boolean isCheckNativeLocale = sharedPreferences.getBoolean("nativeLanguageSetting", false);
        if(isCheckNativeLocale) {
            SystemUtil.setLocale(this);
        }
        super.onCreate(savedInstanceState);
        performDataBinding();
        initView();
        bindViewModel();
    }

    private void performDataBinding() {
        try {
            this.mViewDataBinding = DataBindingUtil.setContentView(this, this.getLayoutId());
            // A view model already assigned to the field is kept, and getViewModel is not called
            // again.
            this.mViewModel = this.mViewModel == null ? this.getViewModel() : this.mViewModel;
            this.mViewDataBinding.setVariable(this.getBindingVariable(), this.mViewModel);
            this.mViewDataBinding.executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void performDependencyInjection() {
        AndroidInjection.inject(this);
    }

    /**
     * Looks up a view and attaches the given listener as its click handler; an id missing from the
     * layout returns null, and a non-null listener then throws NullPointerException.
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
