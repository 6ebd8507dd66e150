package com.garnevan.dkyqcl.net;

import app.callback.ListCallback;

import app.continuation.Continuation;

import app.coroutine.AppDispatchers;

import app.lang.UnitResult;

import app.network.EmitDispatcher;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.OooOO0_2;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.ext.CommonExtKt;
import com.garnevan.dkyqcl.utils.ActivityStackManager;
import com.garnevan.dkyqcl.viewmodel.BaseViewModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.OooO0o_2;
import kotlinx.coroutines.flow.OooOOO0_2;
import kotlinx.coroutines.flow.Oooo0_2;

public abstract class NetExtKt {

    /**
     * Returns COROUTINE_SUSPENDED if collection suspends; otherwise returns UnitResult.INSTANCE
     * once done.
     */
    public static final Object sendRequest(
             ListCallback request,
             ListCallback onError,
             ListCallback onCompleted,
             ListCallback onSuccess,
             boolean showLoading,
             Continuation continuation) {
        NetExtKt$sendRequest$2 requestBlock = new NetExtKt$sendRequest$2(request, onError, null);
        Oooo0_2 requestFlow = new Oooo0_2(requestBlock);
        // showLoading 时使用栈顶页面 ViewModel 的加载状态
        MutableLiveData loadingData;
        // loadingData stays null unless showLoading is set and the top of the stack holds a live
        // BaseActivity with a non-null ViewModel.
        if (showLoading) {
            ActivityStackManager.getInstance();
            Reference reference;
            BaseActivity activity;
            // Checked for emptiness first because lastElement() throws on an empty stack.
            if (!ActivityStackManager.getActivityStack().isEmpty()
                    && (reference = (WeakReference) ActivityStackManager.getActivityStack().lastElement()) != null) {
                activity = (BaseActivity) reference.get();
            } else {
                activity = null;
            }
            if (activity != null) {
                BaseViewModel viewModel = (BaseViewModel) activity.viewModelLazy.getValue();
                if (viewModel != null) {
                    loadingData = viewModel.loadingLiveData;
                } else {
                    loadingData = null;
                }
            } else {
                loadingData = null;
            }
        } else {
            loadingData = null;
        }
        OooO0o_2 dispatchedFlow = OooOO0_2.OooO0Oo(CommonExtKt.loadingFlow(requestFlow, loadingData), AppDispatchers.IO);
        NetExtKt$sendRequest$3 resultBlock = new NetExtKt$sendRequest$3(onSuccess, null);
        Object result = new OooOOO0_2(dispatchedFlow, resultBlock).OooO0O0(new EmitDispatcher(0, onCompleted), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Bit 8 clears onSuccess and bit 16 forces showLoading to true. Other bits are ignored, and
     * onError is always null here.
     */
    public static Object sendRequest$default(ListCallback request, ListCallback onCompleted, ListCallback onSuccess, boolean showLoading, Continuation continuation, int mask) {
        if ((mask & 8) != 0) {
            onSuccess = null;
        }

        if ((mask & 16) != 0) {
            showLoading = true;
        }

        return sendRequest(request, null, onCompleted, onSuccess, showLoading, continuation);
    }
}
