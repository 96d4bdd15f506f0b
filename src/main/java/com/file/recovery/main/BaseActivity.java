/*
 * Fixes the order of screen setup in onCreate: subclasses run code before and after the layout is
 * bound, then supply an optional toolbar and title, and build their content last. Taps on the home
 * arrow are routed to onBackPressed.
 */
package com.file.recovery.main;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Binds the screen's layout in steps its subclasses fill in, and makes its toolbar, when it has
 * one, the action bar with a back arrow.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until setContentView in onCreate returns, so onBeforeBind must not use it.
     */
    protected T binding;

    protected abstract int getLayoutId();

    protected abstract void onBeforeBind();

    protected abstract Toolbar getToolbar();

    protected abstract void onAfterBind();

    protected abstract String getTitleText();

    protected abstract void onContentCreated(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBeforeBind();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        onAfterBind();
        // Asked for after onAfterBind, so a subclass can return a view from binding; returning
        // null skips the action bar setup.
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            setTitle(getTitleText());
            // Not null here, since setSupportActionBar has just installed the toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        onContentCreated(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onMenuItemClick(item);
    }

    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
