/*
 * Writes a dimens_base.xml into one values-sw<N>dp folder per SW_DP_VALUES entry, under
 * libs/lib-common/src/main/res in the working directory. Each file defines dimens dp_n100 through
 * dp_640, scaled by N/718, so layouts that use them keep their proportions across smallest-width
 * buckets. An existing file is deleted and rewritten. args is not read.
 */
package app.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * @title 生成dimens.xml
 * <pre>
 * 执行此类，自动生成代码。dimens_base.xml会被覆盖，以前的数据不保存。
 * </pre>
 */
public class DimenGenerator {
    /** 基础值 */
    private final static int BASE_DP = 718;
    private final static int MIN_DP = -100;// 最小dp值
    /** 最大dp值 */
    private final static int MAX_DP = 640;
    private final static int SMALL_SCREEN_DP = 752;
    private final static int LARGE_SCREEN_DP = 1280;
    private final static float[] BASE_SIZES = new float[]{360f, 640f};
    /** 宽度dp组 */
    private final static float[] SW_DP_VALUES = new float[]{320f, 360f, 411f
            , 420f, 600f, 800f, 1080f};


    public static void generateDimens(String[] args) {

        // Each entry serves both as the folder qualifier and as the numerator of the scale factor.
        float[] baseSizes = SW_DP_VALUES;
        String baseDir = System.getProperty("user.dir") + "/libs/lib-common/src/main/res";
        File file = new File(baseDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        for (int i = 0; i < baseSizes.length; i++) {
            // The (int) cast drops the fraction, so 411f gives values-sw411dp.
            File dir = new File(baseDir + File.separator + "values-sw"
                    + (int) baseSizes[i] + "dp");

            if (!dir.exists()) {
                dir.mkdirs();
            }

            dir = new File(dir, "dimens_base.xml");
            if (dir.exists() && dir.isFile()) {
                dir.delete();
            }
            try {
                dir.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            StringBuilder sb = new StringBuilder();
            sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>").append("\n");
            sb.append("<resources>").append("\n");
            // From -100 to 640 inclusive, each file gets 741 entries.
            for (int j = MIN_DP; j <= MAX_DP; j++) {
                sb.append('\t');
                if (j < 0) {
                    // Resource names cannot contain '-', so a negative value is written with an n
                    // prefix: -5 gives dp_n5.
                    sb.append("<dimen name=\"dp_n").append(Math.abs(j));
                } else {
                    sb.append("<dimen name=\"dp_").append(j);
                }
                // For sw360 and j = 10, 10 * (360/718) = 5.0139, written as "5.01dp". Locale.US
                // keeps '.' as the decimal separator whatever the machine locale.
                sb.append("\">").append(String.format(java.util.Locale.US, "%.2f"
                        , j * (baseSizes[i] / BASE_DP))).append("dp").append("</dimen>").append("\n");

            }
            sb.append("</resources>");

            PrintWriter out;
            try {
                // If the file could not be created, FileOutputStream throws. That bucket is then
                // skipped and the loop moves on.
                out = new PrintWriter(new FileOutputStream(dir));
                out.print(sb.toString());
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }

    }

}
