/*
 * Builds the intents for picking, capturing and cropping an image and routes their results, keyed
 * by the type value in d_3: 291 picks, 294 captures, 400 picks then crops, and 402 captures then
 * crops. b() starts a request; the crop types only add default CropOptions and fall through to the
 * plain request. a(int, Intent) takes the result for d_3, or 401 for a crop. It either sends the
 * image path into a com.b.a.b.b_2 task or builds a second intent with the crop action. Results and
 * error messages go to the one listener stored by a(e).
 */
package com.lansavik.launcher.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.b.a.a.e;
import com.b.a.a.f;

import java.io.File;
import java.util.Calendar;

public class ImageChooser extends f {
    private e listener;
    protected CropOptions cropOptions;

    public ImageChooser(Activity activityContext, int chooserType,
                         String folderName, boolean extraFlag) {
        super(activityContext, chooserType, folderName, extraFlag);
    }

    public ImageChooser(Fragment fragmentContext, int chooserType, String folderName,
                         boolean extraFlag) {
        super(fragmentContext, chooserType, folderName, extraFlag);
    }

    @Override
    public void a(e listener) {
        this.listener = listener;
    }

    /**
     * Creates the options lazily and overwrites all three values; b() only adds defaults when none
     * exist, so values set here survive it.
     */
    public void setCropOptions(boolean scale, int aspectX, int aspectY) {
        if (cropOptions == null) {
            cropOptions = new CropOptions();
        }
        cropOptions.scale = scale;
        cropOptions.aspectX = aspectX;
        cropOptions.aspectY = aspectY;
    }

    @Override
    public String b() throws Exception {
        String filePath = null;

        // Checked before any intent is built, so a missing listener fails at once and no request
        // is made.
        if (listener == null) {
            throw new IllegalArgumentException(
                    "ImageChooserListener cannot be null. Forgot to set ImageChooserListener???");
        }

        // The crop types fall through to the plain pick / capture requests
        switch (d_3) {
            case 400:
                if (cropOptions == null) {
                    cropOptions = new CropOptions();
                }
            case 291:
                pickImage();
                break;
            case 402:
                if (cropOptions == null) {
                    cropOptions = new CropOptions();
                }
            case 294:
                filePath = captureImage();
                break;
            default:
                throw new IllegalArgumentException(
                        "Cannot choose a video in ImageChooserManager");
        }
        // Only the capture types (294, 402) set filePath, so picks return null; any other type,
        // such as -1, throws above.
        return filePath;
    }

    private void pickImage() throws Exception {
        a();
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Extras in h, when present, are copied onto the request.
            if(h != null) intent.putExtras(h);
            a(intent);
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException is replaced by a plain Exception with a fixed message,
            // which callers such as ChooserHelper catch and print.
            throw new Exception("Activity not found");
        }
    }

    private String captureImage() throws Exception {
        a();
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file name is the current time in milliseconds: a clock reading of 12345 gives
            // 12345.jpg inside the directory from com.b.a.a.d.a(e). Storing it in g keeps the path
            // for the result handler, since the camera writes to EXTRA_OUTPUT and the result
            // intent carries no path.
            g= com.b.a.a.d.a(e)
                    + File.separator + Calendar.getInstance().getTimeInMillis()
                    + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(g)));
            if(h != null) intent.putExtras(h);
            a(intent);
        } catch (ActivityNotFoundException e) {
            throw new Exception("Activity not found");
        }
        return g;
    }

    @Override
    public void a(int requestCode, Intent data) {
        // 401 is accepted whatever d_3 holds, because the crop intent is sent while d_3 is 401 and
        // d_3 is reset right after. Any other mismatch, such as 291 for a chooser built for 400,
        // is reported through c(...).
        if (requestCode == d_3
                || requestCode == 401) {
            switch (requestCode) {
                case 400:
                    cropPickedImage(data);
                    break;
                case 401:
                    handleCropResult(data);
                    break;
                case 291:
                    processPickedImage(data);
                    break;
                case 294:
                    processCapturedImage();
                    break;
                case 402:
                    cropCapturedImage();
                    break;
            }
        } else {
            c("onActivityResult requestCode is different from the type the chooser was initialized with.");
        }
    }

    private void cropPickedImage(Intent data) {
        if (data != null && data.getDataString() != null) {
            final Uri uri = data.getData();
            // The picked URI string is passed to b(...) before g is read, and g is then used as
            // the file path.
            b(uri.toString());
            final String filePath = g;
            if (filePath != null && !TextUtils.isEmpty(filePath)) {
                Intent i = new Intent("com.lansavik.launcher.action.crop");
                File crop = new File(com.b.a.a.d.a(e));
                // The cropped output goes to crop_tmp.tmp in the same directory, so every
                // pick-and-crop names the same output file.
                i.putExtra("save-path",
                        Uri.fromFile(new File(crop, "crop_tmp.tmp")).toString());
                i.putExtra("image-path", filePath);
                i.putExtra("scale", cropOptions.scale);
                i.putExtra("aspectX", cropOptions.aspectX);
                i.putExtra("aspectY", cropOptions.aspectY);
                i.putExtra("outputFormat", 1);
                // Start the crop with the crop request code, then restore the chooser type
                int oldType = d_3;
                this.d_3 = 401;
                a(i);
                this.d_3 = oldType;
            } else {
                c("File path was null");
            }
        } else {
            c("Image Uri was null!");
        }
    }

    @SuppressLint("NewApi")
    private void handleCropResult(Intent data) {
        if (data != null && data.getAction() != null) {
            data.getStringExtra("image-path");
            // The cropped file path is taken from the result intent's action string, not from an
            // extra.
            final String imageUri = data.getAction();
            final String uri = g;
            // The crop output still requires g, the source path, to be non-empty.
            if (uri != null && !TextUtils.isEmpty(uri)) {
                com.b.a.b.b_2 task = new com.b.a.b.b_2(
                        imageUri, e, f);
                task.a(this);
                // An application context comes from the first non-null of a, b and c; if all are
                // null, no context is passed.
                if (a != null) {
                    task.a(a.getApplicationContext());
                } else if (b != null) {
                    task.a(b.getActivity().getApplicationContext());
                } else if (c != null) {
                    task.a(c.getActivity().getApplicationContext());
                }
                task.start();

            } else {
                c("File path was null");
            }
        } else {
            c("Image Uri was null!");
        }
    }

    @SuppressLint("NewApi")
    private void processPickedImage(Intent data) {
        if (data != null && data.getDataString() != null) {
            final Uri uri = data.getData();
            b(uri.toString());
            final String filePath = g;
            if (filePath != null && !TextUtils.isEmpty(filePath)) {

                com.b.a.b.b_2 task = new com.b.a.b.b_2(
                        filePath, e, f);
                task.a(this);
                if (a != null) {
                    task.a(a.getApplicationContext());
                } else if (b != null) {
                    task.a(b.getActivity().getApplicationContext());
                } else if (c != null) {
                    task.a(c.getActivity().getApplicationContext());
                }
                task.start();
            } else {
                c("File path was null");
            }
        } else {
            c("Image Uri was null!");
        }
    }

    private void cropCapturedImage() {
        final String filePath = g;
        if (filePath != null && !TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            Intent i = new Intent("com.lansavik.launcher.action.crop");
            File dirs = new File(com.b.a.a.d.a(e));
            i.putExtra("save-path",
                    Uri.fromFile(new File(dirs, file.getName() + ".crop")).toString());
            i.putExtra("image-path", filePath);
            i.putExtra("scale", cropOptions.scale);
            i.putExtra("aspectX", cropOptions.aspectX);
            i.putExtra("aspectY", cropOptions.aspectY);
            i.putExtra("outputFormat", 1);
            // Start the crop with the crop request code, then restore the chooser type
            int oldType = d_3;
            this.d_3 = 401;
            a(i);
            this.d_3 = oldType;
        } else {
            c("File path was null");
        }
    }

    private void processCapturedImage() {
        // Uses the path stored by captureImage; the result intent is not read.
        String filePath = g;
        com.b.a.b.b_2 task = new com.b.a.b.b_2(filePath, e, f);
        task.a(this);
        task.start();
    }

    @Override
    public void a(com.b.a.a.b_2 result) {
        // Results are dropped when no listener is set.
        if (listener != null) {
            listener.a(result);
        }
    }

    @Override
    public void c(String message) {
        if (listener != null) {
            // Error messages go to the listener's String overload.
            listener.a(message);
        }
    }
}
