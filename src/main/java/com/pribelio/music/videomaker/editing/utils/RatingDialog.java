package com.pribelio.music.videomaker.editing.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.databinding.DialogRatingAppBinding;

/**
 * Asks the user to rate the app with stars. Four or five stars lead to rating (the store review);
 * one to three stars open the feedback box, and the button then mails the feedback and reports
 * send. Later reports later, and back or an outside tap reports cancel. The dialog never dismisses
 * itself: the callbacks decide.
 */
public class RatingDialog extends Dialog {
    /**
     * Ratings from this many stars up go to the store review instead of feedback.
     */
    private static final float MIN_GOOD_RATING = 4f;

    private Context context;
    private OnPress onPress;
    private DialogRatingAppBinding binding;

    public RatingDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogAddShortCut);
        this.context = context;
    }

    /**
     * Must be called before show().
     */
    public void init(Context context, OnPress onPress) {
        this.context = context;
        this.onPress = onPress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogRatingAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOnCancelListener(dialog -> onPress.cancel());

        // Nothing to send until a star is chosen.
        binding.btnRate.setEnabled(false);
        binding.rtb.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            boolean isGood = rating >= MIN_GOOD_RATING;
            binding.btnRate.setEnabled(rating > 0);
            binding.editFeedback.setVisibility(rating > 0 && !isGood ? View.VISIBLE : View.GONE);
            binding.btnRate.setText(isGood || rating == 0 ? R.string.action_rate : R.string.action_send_feedback);
        });
        binding.btnRate.setOnClickListener(v -> {
            if (binding.rtb.getRating() >= MIN_GOOD_RATING) {
                onPress.rating();
            } else {
                sendFeedback();
                onPress.send();
            }
        });
        binding.btnLater.setOnClickListener(v -> onPress.later());
    }

    /**
     * Opens the mail app with the feedback and star count addressed to the support address.
     * Without a mail app nothing is sent.
     */
    private void sendFeedback() {
        String body = binding.editFeedback.getText().toString() + "\n\n"
                + context.getString(R.string.rate_stars, (int) binding.rtb.getRating());
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SharePrefUtils.email));
        intent.putExtra(Intent.EXTRA_SUBJECT, SharePrefUtils.subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * send: low rating, feedback handed to the mail app. rating: high rating, go to the store
     * review. cancel: the dialog was cancelled. later: the user chose to rate later.
     */
    public interface OnPress {
        void send();

        void rating();

        void cancel();

        void later();
    }
}
