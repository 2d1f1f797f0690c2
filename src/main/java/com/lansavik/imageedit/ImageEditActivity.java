package com.lansavik.imageedit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.resources.ResourceIds;
import com.lansavik.modules.activity.LaunchCallback;
import com.wp.homelauncher.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The image editor: shows the source image; its button crops the image's centre to the asked
 * aspect, scales it to the asked size and, after the save dialog's choice, writes it at the
 * destination and returns RESULT_OK with its "path" and the chosen "confirmCode". Started for the
 * image chooser's crop action, it crops the "image-path" image to "aspectX" x "aspectY", writes it
 * at the "save-path" uri in "outputFormat" (a Bitmap.CompressFormat ordinal) and answers with that
 * uri as the result's action.
 */
public class ImageEditActivity extends Activity implements View.OnClickListener {

	static final String EXTRA_SRC = "src";
	static final String EXTRA_DEST = "dest";
	static final String EXTRA_WIDTH = "width";
	static final String EXTRA_HEIGHT = "height";
	static final String EXTRA_FINISH = "finish";
	static final String EXTRA_CALLBACK = "callback";
	static final String EXTRA_PATH = "path";
	static final String ACTION_CROP = "com.lansavik.launcher.action.crop";

	private Bitmap source;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_image_edit);
		Intent intent = getIntent();
		source = decode(intent.getStringExtra(ACTION_CROP.equals(intent.getAction()) ? "image-path" : EXTRA_SRC));
		if (source == null) {
			Toast.makeText(this, ResourceIds.imageedit_load_image_error, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		((ImageView) findViewById(R.id.imageedit_image)).setImageBitmap(source);
		findViewById(R.id.imageedit_confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = getIntent();
		if (ACTION_CROP.equals(intent.getAction())) {
			String save = intent.getStringExtra("save-path");
			if (save(crop(intent.getIntExtra("aspectX", 1), intent.getIntExtra("aspectY", 1)), Uri.parse(save).getPath(),
					Bitmap.CompressFormat.values()[intent.getIntExtra("outputFormat", 0)])) {
				setResult(RESULT_OK, new Intent(save));
				finish();
			}
			return;
		}
		LaunchCallback callback = (LaunchCallback) getIntent().getSerializableExtra(EXTRA_CALLBACK);
		new WpDialogBuilder(this).setTitle(callback.title).setMessage(callback.message)
				.setPositiveButton(callback.applyText, new SaveListener(callback.applyResultCode))
				.setNegativeButton(callback.saveText, new SaveListener(callback.saveResultCode))
				.show();
	}

	private static Bitmap decode(String path) {
		try (InputStream in = new FileInputStream(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}

	/** The centre of the source in the aspect of width:height, scaled to width x height. */
	private Bitmap crop(int width, int height) {
		int w = source.getWidth();
		int h = source.getHeight();
		if ((long) w * height > (long) h * width) {
			w = (int) ((long) h * width / height);
		} else {
			h = (int) ((long) w * height / width);
		}
		Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - w) / 2,
				(source.getHeight() - h) / 2, w, h);
		return Bitmap.createScaledBitmap(cut, width, height, true);
	}

	/** Writes the bitmap at dest; a failure is toasted and gives false. */
	private boolean save(Bitmap bitmap, String dest, Bitmap.CompressFormat format) {
		try (OutputStream out = new FileOutputStream(dest)) {
			if (!bitmap.compress(format, 95, out)) {
				throw new IOException();
			}
			return true;
		} catch (IOException e) {
			Toast.makeText(this, ResourceIds.imageedit_load_image_error, Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	private class SaveListener implements DialogInterface.OnClickListener {

		private final int confirmCode;

		SaveListener(int confirmCode) {
			this.confirmCode = confirmCode;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = getIntent();
			String dest = intent.getStringExtra(EXTRA_DEST);
			Bitmap edited = crop(intent.getIntExtra(EXTRA_WIDTH, source.getWidth()),
					intent.getIntExtra(EXTRA_HEIGHT, source.getHeight()));
			if (!save(edited, dest, Bitmap.CompressFormat.JPEG)) {
				return;
			}
			setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, dest)
					.putExtra("confirmCode", confirmCode));
			if (intent.getBooleanExtra(EXTRA_FINISH, true)) {
				finish();
			}
		}
	}
}
