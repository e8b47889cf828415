/*
 * Holds typed references to the views of the activity_video_cutter layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required child by id and passes the fourteen child references, plus the
 * root, into the private constructor. Because bind is the only path that constructs an instance,
 * every public field is non-null once an instance exists. A child that is absent from the tree
 * makes bind throw a NullPointerException naming that resource id.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoSliceSeekBar;

public final class ActivityVideoCutterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract hands out
   * the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout SeekbarLayout;

  @NonNull
  public final RelativeLayout TimeLayout;

  @NonNull
  public final TextView btnExport;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final MetaFont leftPointer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTutorial;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MetaFont rightPointer;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final VideoSliceSeekBar videoSliceSeekBar;

  @NonNull
  public final View viewHideTutorial;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arriving here
   * is null.
   */
  private ActivityVideoCutterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout SeekbarLayout, @NonNull RelativeLayout TimeLayout,
      @NonNull TextView btnExport, @NonNull ConstraintLayout clToolbar, @NonNull ImageView imgBack,
      @NonNull ImageView imgPlay, @NonNull MetaFont leftPointer, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTutorial, @NonNull PlayerView playerView,
      @NonNull MetaFont rightPointer, @NonNull RelativeLayout rlVideoView,
      @NonNull VideoSliceSeekBar videoSliceSeekBar, @NonNull View viewHideTutorial) {
    this.rootView = rootView;
    this.SeekbarLayout = SeekbarLayout;
    this.TimeLayout = TimeLayout;
    this.btnExport = btnExport;
    this.clToolbar = clToolbar;
    this.imgBack = imgBack;
    this.imgPlay = imgPlay;
    this.leftPointer = leftPointer;
    this.llBottom = llBottom;
    this.llTutorial = llTutorial;
    this.playerView = playerView;
    this.rightPointer = rightPointer;
    this.rlVideoView = rlVideoView;
    this.videoSliceSeekBar = videoSliceSeekBar;
    this.viewHideTutorial = viewHideTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated without a parent and the returned root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but attachment is always false. This lets the parent shape the
    // root's layout params while inflate still returns the layout's own root, not the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_video_cutter, parent, false);
    // A caller passing true must also supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out to the throw below the block. Reaching the return inside means
    // all fourteen children were found.
    missingId: {
      id = R.id.SeekbarLayout;
      // Lookups run in declaration order, so the error names the first missing id in this
      // sequence. For example, if both imgBack and playerView are absent, the message names
      // imgBack.
      RelativeLayout SeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarLayout == null) {
        break missingId;
      }

      id = R.id.TimeLayout;
      RelativeLayout TimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (TimeLayout == null) {
        break missingId;
      }

      id = R.id.btnExport;
      TextView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.left_pointer;
      MetaFont leftPointer = ViewBindings.findChildViewById(rootView, id);
      if (leftPointer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTutorial;
      LinearLayout llTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llTutorial == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.right_pointer;
      MetaFont rightPointer = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer == null) {
        break missingId;
      }

      id = R.id.rl_video_view;
      RelativeLayout rlVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.videoSliceSeekBar;
      VideoSliceSeekBar videoSliceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSliceSeekBar == null) {
        break missingId;
      }

      id = R.id.viewHideTutorial;
      View viewHideTutorial = ViewBindings.findChildViewById(rootView, id);
      if (viewHideTutorial == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type fails this cast with
      // ClassCastException.
      return new ActivityVideoCutterBinding((RelativeLayout) rootView, SeekbarLayout, TimeLayout,
          btnExport, clToolbar, imgBack, imgPlay, leftPointer, llBottom, llTutorial, playerView,
          rightPointer, rlVideoView, videoSliceSeekBar, viewHideTutorial);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
