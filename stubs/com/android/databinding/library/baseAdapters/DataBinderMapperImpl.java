/*
 * Stand-in for the data binding library's base adapters mapper: it binds no layouts of its own.
 */
package com.android.databinding.library.baseAdapters;

import android.databinding.ViewDataBinding;
import android.databinding.c;
import android.databinding.d;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends c {
    @Override
    public ViewDataBinding a(d bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(d bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<c> a() {
        return new ArrayList<c>();
    }
}
