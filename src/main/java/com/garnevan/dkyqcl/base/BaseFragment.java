/*
 * Base fragment that only a BaseActivity may host. onAttach records the activity and can register
 * for EventBus, and onCreateView builds the subclass's view binding. onViewCreated runs initView,
 * initData and initListener in that order, and the first onResume triggers a one-time lazy load.
 * Login and logout broadcasts reach the subclass hooks only when supportEventBus() returns true,
 * and the same flag decides unregistering in onDetach.
 */
package com.garnevan.dkyqcl.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.model.ValueHolder;
import app.media.Refreshable;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<VIEW_BINDING extends ViewBinding>
        extends Fragment
        implements Refreshable {

    public BaseActivity<?> mContext;
    private VIEW_BINDING _binding;
    private boolean mIsLoad;

    public abstract VIEW_BINDING getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other host type throws IllegalStateException, so getMContext() holds the activity
        // from attach onward for every subclass.
        if (!(context instanceof BaseActivity)) {
            throw new IllegalStateException((getClass().getSimpleName() + " onAttach exception").toString());
        }
        setMContext((BaseActivity<?>) context);
        if (supportEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored before the view is returned, so getBinding() works in
        // onViewCreated and the init hooks. Before this call it returns null.
        _binding = getViewBinding(inflater, container);
        return _binding.getRoot();
    }

    /**
     * Both onAttach and onDetach read this, so an override must return the same value for the
     * fragment's whole life, or registering and unregistering no longer match.
     */
    public boolean supportEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void baseEvent(@NonNull ValueHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int value = event.value;
        // The value codes a session change: 0 calls the login hook, 1 calls the logout hook, and
        // any other value is dropped. Delivery runs on the main thread.
        if (value == 0) {
            receiveLoginSuccessEvent();
        }
        if (value == 1) {
            receiveLogoutEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag lives on the fragment instance, so a view recreated for the same instance, such
        // as after returning from the back stack, does not load again.
        if (!mIsLoad) {
            mIsLoad = true;
            onLazyInitData();
        }
    }

    public void onLazyInitData() {
    }

    @Override
    public void refresh(boolean true_refresh_false_loadMore) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        initView(savedInstanceState, view);
        initData();
        initListener();
    }

    public abstract void initView(Bundle savedInstanceState, View rootView);

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (supportEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void receiveLoginSuccessEvent() {
    }

    public void receiveLogoutEvent() {
    }

    public final VIEW_BINDING getBinding() {
        return _binding;
    }

    public final BaseActivity<?> getMContext() {
        return mContext;
    }

    public final void setMContext(@NonNull BaseActivity<?> baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "<set-?>");
        mContext = baseActivity;
    }
}
