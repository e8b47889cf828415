package com.pribelio.music.videomaker.editing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.databinding.DialogProcessBinding;

/**
 * Progress dialog with a spinner, a title and a line of text, shown while a long task runs. The
 * caller dismisses it when the task ends.
 */
public class CustomDialogProcess extends Dialog {
    private final String title;
    private final String content;

    public CustomDialogProcess(@NonNull Context context, String title, String content) {
        super(context, R.style.CustomDialogAddShortCut);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogProcessBinding binding = DialogProcessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
    }
}
