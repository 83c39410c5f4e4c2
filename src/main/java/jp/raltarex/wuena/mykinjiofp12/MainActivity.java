/*
 * Shows the main layout and stores the display's densityDpi in the static field ritsu, which the
 * custom view reads to scale its image; ritsu stays 0 until onCreate has run.
 */
package jp.raltarex.wuena.mykinjiofp12;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    /**
     * Dots per inch of the default display, or 0 before it is measured.
     */
    static  int ritsu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //dpi
        String strDpi = "";
        DisplayMetrics dpi = new DisplayMetrics();
        getWindowManager()   // Activityの持つ情報を取り出す
                .getDefaultDisplay() // 画面の持つ情報を取り出す
                .getMetrics(dpi);      // dpiの情報をdpiに入れる

        strDpi += "densityDpi（ドット数／インチ）：" +
                String.valueOf(dpi.densityDpi) +
                "\n";

        ritsu=dpi.densityDpi;

    }

}
