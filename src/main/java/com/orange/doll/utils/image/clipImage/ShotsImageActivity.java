/*
 * Shows the image at a path passed in the intent inside the crop layout. On confirm, it saves the
 * cropped bitmap and returns the saved path to the caller as the activity result. The hooks share
 * state: readIntentData fills filePath, which initViews loads, and initListeners uses the button
 * that initViews found. A confirm press within a second of the last accepted one is ignored.
 */
package com.orange.doll.utils.image.clipImage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orange.doll.R;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.config.ProjectConfig;

public class ShotsImageActivity extends BaseActivity implements View.OnClickListener {

    private ClipImageLayout clipImageLayout;
    private Button confirmButton;
    /**
     * Stays empty if the intent carries no extras.
     */
    private String filePath = "";
    /**
     * Time of the last accepted confirm press in milliseconds; the starting zero lets the first
     * press through.
     */
    private long lastClickTime = 0;
    private String fileName = "cutImage.jpg";
    private String savePath = ProjectConfig.IMAGE_SAVE_DIR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_shots_activity);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void readIntentData() {
        if (getIntent().getExtras() != null) {
            filePath = getIntent().getExtras().getString("filePath");
        }
    }

    @Override
    public void initViews() {
        clipImageLayout = (ClipImageLayout) findView(R.id.id_clipImageLayout);
        confirmButton = (Button) findView(R.id.btnConfirm);
        // Uses filePath as readIntentData left it, so that hook must have run first.
        clipImageLayout.setImageDrawable(BitmapUtils.loadDrawable(filePath, getApplicationContext()));
    }

    @Override
    public void initListeners() {

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long nowTime = System.currentTimeMillis();
                long i = nowTime - lastClickTime;
                // Example: a press at 5000 ms is accepted, one at 5800 gives 800 and is ignored,
                // and one at 6100 gives 1100 and is accepted.
                if (i > 1000) {
                    try {
                        // Stamped before the work, so a failed crop or save still blocks presses
                        // for a second.
                        lastClickTime = nowTime;
                        Bitmap bitmap = clipImageLayout.getClippedBitmap();
                        // This local filePath hides the field and holds the saved file's path sent
                        // back in the result.
                        String filePath = BitmapUtils.saveBitmap(bitmap, savePath, fileName, 40);
                        Intent intent = new Intent();
                        intent.putExtra(ProjectConfig.RESULT_IMAGE_PATH, filePath);
                        setResult(RESULT_OK, intent);
                        if (bitmap != null) {
                            // The bitmap is not needed after saving, and a null from clip skips
                            // the recycle.
                            bitmap.recycle();
                        }
                        finish();
                    } catch (Exception e) {
                        ThrowableExtension.b(e);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
