package com.file.recovery.main;

import android.view.View;

import app.callback.ResultListener;

/**
 * Shows the result screen's ad card when its banner loads and hides it when the banner fails.
 */
class ResultListenerAdapter implements ResultListener {
    final ResultA activity;

    ResultListenerAdapter(ResultA activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.binding.cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure() {
        // GONE, not INVISIBLE, so the card frees its space.
        activity.binding.cardView.setVisibility(View.GONE);
    }

    /**
     * Nothing to do once loading ends; success and failure already set the visibility.
     */
    @Override
    public void onDone() {
    }
}
