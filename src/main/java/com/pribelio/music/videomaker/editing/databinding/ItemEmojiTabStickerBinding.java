/*
 * Exposes the single image view of the item_emoji_tab_sticker layout as a data-binding object. The
 * inflate overloads route to inflateInternal with item_emoji_tab_sticker, and the bind overloads
 * route to the base class bind with that id. Any overload without a component uses
 * DataBindingUtil.getDefaultComponent() first, so both paths share the same result.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.hi.video.editor.client.R;

public abstract class ItemEmojiTabStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTypeOfEmoji;

  /**
   * Stores the one image view after the base constructor has run.
   */
  protected ItemEmojiTabStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTypeOfEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTypeOfEmoji = imgTypeOfEmoji;
  }

  @NonNull
  public static ItemEmojiTabStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiTabStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only comes along for
    // the inflation.
    return ViewDataBinding.<ItemEmojiTabStickerBinding>inflateInternal(inflater, R.layout.item_emoji_tab_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiTabStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiTabStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree that the caller must attach.
    return ViewDataBinding.<ItemEmojiTabStickerBinding>inflateInternal(inflater, R.layout.item_emoji_tab_sticker, null, false, component);
  }

  public static ItemEmojiTabStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiTabStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for this layout id to this class.
    return (ItemEmojiTabStickerBinding)bind(component, view, R.layout.item_emoji_tab_sticker);
  }
}
