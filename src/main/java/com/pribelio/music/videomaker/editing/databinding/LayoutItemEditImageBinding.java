/*
 * Gives typed access to the views of the layout_item_edit_image layout. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up every required
 * child by id and passes them, with the root, to the private constructor, so an instance exists
 * only once every child has been found. All fields are final and set once, and getRoot returns the
 * same RelativeLayout that bind received. If the layout lacks any of these ids, bind throws a
 * NullPointerException naming the first missing one instead of returning a partly filled binding.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.my.hi.video.editor.client.R;

public final class LayoutItemEditImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to RelativeLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a view found under rootView by bind. None can be null after
   * construction, because bind throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clPool;

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final ImageView imgAlignment;

  @NonNull
  public final ImageView imgCloseAdjust;

  @NonNull
  public final ImageView imgCloseStraighten;

  @NonNull
  public final ImageView imgCloseText;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgDoneAdjust;

  @NonNull
  public final ImageView imgDoneStraighten;

  @NonNull
  public final ImageView imgDoneText;

  @NonNull
  public final ImageView imgFont;

  @NonNull
  public final ImageView imgLeftPool;

  @NonNull
  public final ImageView imgRightPool;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivAlignRight;

  /**
   * Filled from the layout id iv_bold. The field uses the camelCase form of that snake_case id, so
   * searching the layout for ivBold finds nothing.
   */
  @NonNull
  public final ImageView ivBold;

  /**
   * Filled from the layout id iv_italic, in the same way as ivBold.
   */
  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final LinearLayout lnAdjust;

  @NonNull
  public final LinearLayout lnCrop;

  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final RelativeLayout relayAlignment;

  /**
   * Filled from the layout id relay_color, in camelCase form like ivBold.
   */
  @NonNull
  public final RelativeLayout relayColor;

  @NonNull
  public final RelativeLayout relayText;

  @NonNull
  public final RelativeLayout rlAdjust;

  @NonNull
  public final RelativeLayout rlCrop;

  @NonNull
  public final RelativeLayout rlListFilterAndSticker;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final RelativeLayout rlTextFormat;

  @NonNull
  public final RecyclerView rvAdjust;

  @NonNull
  public final RecyclerView rvCrop;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvSticker;

  /**
   * A platform SeekBar, unlike seekbarColor below. The layout must declare this exact widget type
   * under the sbAdjust id.
   */
  @NonNull
  public final SeekBar sbAdjust;

  /**
   * A ColorSeekBar from the com.divyanshu.colorseekbar library. The declared type is enforced when
   * bind assigns the generic lookup result, so a different widget under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ColorSeekBar seekbarColor;

  @NonNull
  public final TextView tvProgress;

  /**
   * Filled from the layout id tv_txt_color, in camelCase form like ivBold.
   */
  @NonNull
  public final TextView tvTxtColor;

  @NonNull
  public final TextView txtAlign;

  @NonNull
  public final TextView txtTextFormat;

  /**
   * Declared as plain View, so whatever widget the layout puts under viewTag is accepted. The same
   * holds for viewTagAdjust and viewTagCrop.
   */
  @NonNull
  public final View viewTag;

  @NonNull
  public final View viewTagAdjust;

  @NonNull
  public final View viewTagCrop;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, so passing
   * them in the wrong order in bind would compile yet silently attach, say, imgDoneText to the
   * imgCloseText field.
   */
  private LayoutItemEditImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPool, @NonNull ConstraintLayout clSticker,
      @NonNull ImageView imgAlignment, @NonNull ImageView imgCloseAdjust,
      @NonNull ImageView imgCloseStraighten, @NonNull ImageView imgCloseText,
      @NonNull ImageView imgColor, @NonNull ImageView imgDoneAdjust,
      @NonNull ImageView imgDoneStraighten, @NonNull ImageView imgDoneText,
      @NonNull ImageView imgFont, @NonNull ImageView imgLeftPool, @NonNull ImageView imgRightPool,
      @NonNull ImageView imgSticker, @NonNull ImageView ivAlignCenter,
      @NonNull ImageView ivAlignLeft, @NonNull ImageView ivAlignRight, @NonNull ImageView ivBold,
      @NonNull ImageView ivItalic, @NonNull LinearLayout lnAdjust, @NonNull LinearLayout lnCrop,
      @NonNull LinearLayout lnText, @NonNull RelativeLayout relayAlignment,
      @NonNull RelativeLayout relayColor, @NonNull RelativeLayout relayText,
      @NonNull RelativeLayout rlAdjust, @NonNull RelativeLayout rlCrop,
      @NonNull RelativeLayout rlListFilterAndSticker, @NonNull RelativeLayout rlOptions,
      @NonNull RelativeLayout rlTextFormat, @NonNull RecyclerView rvAdjust,
      @NonNull RecyclerView rvCrop, @NonNull RecyclerView rvEmoji, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvFont, @NonNull RecyclerView rvOptions,
      @NonNull RecyclerView rvSticker, @NonNull SeekBar sbAdjust,
      @NonNull ColorSeekBar seekbarColor, @NonNull TextView tvProgress,
      @NonNull TextView tvTxtColor, @NonNull TextView txtAlign, @NonNull TextView txtTextFormat,
      @NonNull View viewTag, @NonNull View viewTagAdjust, @NonNull View viewTagCrop) {
    this.rootView = rootView;
    this.clPool = clPool;
    this.clSticker = clSticker;
    this.imgAlignment = imgAlignment;
    this.imgCloseAdjust = imgCloseAdjust;
    this.imgCloseStraighten = imgCloseStraighten;
    this.imgCloseText = imgCloseText;
    this.imgColor = imgColor;
    this.imgDoneAdjust = imgDoneAdjust;
    this.imgDoneStraighten = imgDoneStraighten;
    this.imgDoneText = imgDoneText;
    this.imgFont = imgFont;
    this.imgLeftPool = imgLeftPool;
    this.imgRightPool = imgRightPool;
    this.imgSticker = imgSticker;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignRight = ivAlignRight;
    this.ivBold = ivBold;
    this.ivItalic = ivItalic;
    this.lnAdjust = lnAdjust;
    this.lnCrop = lnCrop;
    this.lnText = lnText;
    this.relayAlignment = relayAlignment;
    this.relayColor = relayColor;
    this.relayText = relayText;
    this.rlAdjust = rlAdjust;
    this.rlCrop = rlCrop;
    this.rlListFilterAndSticker = rlListFilterAndSticker;
    this.rlOptions = rlOptions;
    this.rlTextFormat = rlTextFormat;
    this.rvAdjust = rvAdjust;
    this.rvCrop = rvCrop;
    this.rvEmoji = rvEmoji;
    this.rvFilter = rvFilter;
    this.rvFont = rvFont;
    this.rvOptions = rvOptions;
    this.rvSticker = rvSticker;
    this.sbAdjust = sbAdjust;
    this.seekbarColor = seekbarColor;
    this.tvProgress = tvProgress;
    this.tvTxtColor = tvTxtColor;
    this.txtAlign = txtAlign;
    this.txtTextFormat = txtTextFormat;
    this.viewTag = viewTag;
    this.viewTagAdjust = viewTagAdjust;
    this.viewTagCrop = viewTagCrop;
  }

  /**
   * Returns the RelativeLayout that bind was given, typed more narrowly than the View declared by
   * the ViewBinding interface, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutItemEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a parent supply layout params while keeping control of attachment. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutItemEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_item_edit_image, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child, using the layout
      // params built from that parent during inflation.
      parent.addView(root);
    }
    // bind does the lookups for both the inflated and the attached case, so a missing child throws
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves children in a fixed order and stops at the first id that yields null, so only the
   * earliest missing view is reported. For example, a layout lacking both rvFont and viewTag fails
   * on rvFont. findChildViewById searches only the descendants of rootView. A rootView that is not
   * a ViewGroup therefore fails on the very first id, clPool.
   */
  @NonNull
  public static LayoutItemEditImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // Every break leaves this block and lands on the throw below. The block can only otherwise end
    // through its return, so the throw runs only when a lookup failed.
    missingId: {
      id = R.id.clPool;
      ConstraintLayout clPool = ViewBindings.findChildViewById(rootView, id);
      if (clPool == null) {
        break missingId;
      }

      id = R.id.clSticker;
      ConstraintLayout clSticker = ViewBindings.findChildViewById(rootView, id);
      if (clSticker == null) {
        break missingId;
      }

      id = R.id.imgAlignment;
      ImageView imgAlignment = ViewBindings.findChildViewById(rootView, id);
      if (imgAlignment == null) {
        break missingId;
      }

      id = R.id.imgCloseAdjust;
      ImageView imgCloseAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAdjust == null) {
        break missingId;
      }

      id = R.id.imgCloseStraighten;
      ImageView imgCloseStraighten = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseStraighten == null) {
        break missingId;
      }

      id = R.id.imgCloseText;
      ImageView imgCloseText = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseText == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgDoneAdjust;
      ImageView imgDoneAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgDoneAdjust == null) {
        break missingId;
      }

      id = R.id.imgDoneStraighten;
      ImageView imgDoneStraighten = ViewBindings.findChildViewById(rootView, id);
      if (imgDoneStraighten == null) {
        break missingId;
      }

      id = R.id.imgDoneText;
      ImageView imgDoneText = ViewBindings.findChildViewById(rootView, id);
      if (imgDoneText == null) {
        break missingId;
      }

      id = R.id.imgFont;
      ImageView imgFont = ViewBindings.findChildViewById(rootView, id);
      if (imgFont == null) {
        break missingId;
      }

      id = R.id.imgLeftPool;
      ImageView imgLeftPool = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftPool == null) {
        break missingId;
      }

      id = R.id.imgRightPool;
      ImageView imgRightPool = ViewBindings.findChildViewById(rootView, id);
      if (imgRightPool == null) {
        break missingId;
      }

      id = R.id.imgSticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.ivAlignCenter;
      ImageView ivAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignCenter == null) {
        break missingId;
      }

      id = R.id.ivAlignLeft;
      ImageView ivAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignLeft == null) {
        break missingId;
      }

      id = R.id.ivAlignRight;
      ImageView ivAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignRight == null) {
        break missingId;
      }

      // The layout uses the snake_case id iv_bold here, not ivBold. Only the Java field is
      // camelCased.
      id = R.id.iv_bold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.iv_italic;
      ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.lnAdjust;
      LinearLayout lnAdjust = ViewBindings.findChildViewById(rootView, id);
      if (lnAdjust == null) {
        break missingId;
      }

      id = R.id.lnCrop;
      LinearLayout lnCrop = ViewBindings.findChildViewById(rootView, id);
      if (lnCrop == null) {
        break missingId;
      }

      id = R.id.lnText;
      LinearLayout lnText = ViewBindings.findChildViewById(rootView, id);
      if (lnText == null) {
        break missingId;
      }

      id = R.id.relayAlignment;
      RelativeLayout relayAlignment = ViewBindings.findChildViewById(rootView, id);
      if (relayAlignment == null) {
        break missingId;
      }

      // The id is relay_color, while the neighbouring relayAlignment and relayText ids are
      // camelCase in the layout too.
      id = R.id.relay_color;
      RelativeLayout relayColor = ViewBindings.findChildViewById(rootView, id);
      if (relayColor == null) {
        break missingId;
      }

      id = R.id.relayText;
      RelativeLayout relayText = ViewBindings.findChildViewById(rootView, id);
      if (relayText == null) {
        break missingId;
      }

      id = R.id.rlAdjust;
      RelativeLayout rlAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rlAdjust == null) {
        break missingId;
      }

      id = R.id.rlCrop;
      RelativeLayout rlCrop = ViewBindings.findChildViewById(rootView, id);
      if (rlCrop == null) {
        break missingId;
      }

      id = R.id.rlListFilterAndSticker;
      RelativeLayout rlListFilterAndSticker = ViewBindings.findChildViewById(rootView, id);
      if (rlListFilterAndSticker == null) {
        break missingId;
      }

      id = R.id.rlOptions;
      RelativeLayout rlOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.rlTextFormat;
      RelativeLayout rlTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (rlTextFormat == null) {
        break missingId;
      }

      id = R.id.rvAdjust;
      RecyclerView rvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjust == null) {
        break missingId;
      }

      id = R.id.rvCrop;
      RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rvCrop == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvFont;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.rvSticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.sbAdjust;
      SeekBar sbAdjust = ViewBindings.findChildViewById(rootView, id);
      if (sbAdjust == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a ColorSeekBar, so a different widget type under
      // this id fails with ClassCastException here rather than returning null.
      id = R.id.seekbarColor;
      ColorSeekBar seekbarColor = ViewBindings.findChildViewById(rootView, id);
      if (seekbarColor == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The layout id is tv_txt_color. It becomes the tvTxtColor field.
      id = R.id.tv_txt_color;
      TextView tvTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtColor == null) {
        break missingId;
      }

      id = R.id.txtAlign;
      TextView txtAlign = ViewBindings.findChildViewById(rootView, id);
      if (txtAlign == null) {
        break missingId;
      }

      id = R.id.txtTextFormat;
      TextView txtTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtTextFormat == null) {
        break missingId;
      }

      id = R.id.viewTag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.viewTagAdjust;
      View viewTagAdjust = ViewBindings.findChildViewById(rootView, id);
      if (viewTagAdjust == null) {
        break missingId;
      }

      id = R.id.viewTagCrop;
      View viewTagCrop = ViewBindings.findChildViewById(rootView, id);
      if (viewTagCrop == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The RelativeLayout cast happens last, so a
      // wrong root type surfaces as ClassCastException only for a layout that already has all its
      // children.
      return new LayoutItemEditImageBinding((RelativeLayout) rootView, clPool, clSticker,
          imgAlignment, imgCloseAdjust, imgCloseStraighten, imgCloseText, imgColor, imgDoneAdjust,
          imgDoneStraighten, imgDoneText, imgFont, imgLeftPool, imgRightPool, imgSticker,
          ivAlignCenter, ivAlignLeft, ivAlignRight, ivBold, ivItalic, lnAdjust, lnCrop, lnText,
          relayAlignment, relayColor, relayText, rlAdjust, rlCrop, rlListFilterAndSticker, rlOptions,
          rlTextFormat, rvAdjust, rvCrop, rvEmoji, rvFilter, rvFont, rvOptions, rvSticker, sbAdjust,
          seekbarColor, tvProgress, tvTxtColor, txtAlign, txtTextFormat, viewTag, viewTagAdjust,
          viewTagCrop);
    }
    // id still holds the value stored just before the failing lookup, which is the missing view's
    // id. getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout does not match this class's fields. It
    // is not caused by a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
