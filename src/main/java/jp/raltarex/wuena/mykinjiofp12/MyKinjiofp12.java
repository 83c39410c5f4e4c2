/*
 * Draws a framed panel that approximates pi as 3 times the product of (6k)²/((6k−1)(6k+1)),
 * multiplying in one more factor on every onDraw call. The fields s and ct keep the running
 * product and factor count, so the shown value depends on how many redraws have happened. Touches
 * cycle flag through 0, 1 and 2, which start the automatic loop, stop it, and reset the product.
 */
package jp.raltarex.wuena.mykinjiofp12;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyKinjiofp12 extends View {

    private Bitmap bitmap1 = null;
    /**
     * flag is the touch state (0 idle, 1 auto, 2 stopped); ct counts the factors already in s.
     */
    int flag=0,ct=0;
    /**
     * s is the partial product starting at 1, and pai is three times it.
     */
    double s=1,pai;

    public MyKinjiofp12(Context context) {
        super(context);
        init(context);
    }

    public MyKinjiofp12(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyKinjiofp12(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.wallis);

    }

    int count;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();

        //支配域の影
        paint.setColor(Color.BLUE);
        paint.setAlpha(50);
        // Positions are offsets from a point 240 left of and 343 above the view centre, so the 460
        // by 665 panel stays centred.
        canvas.drawRect(getWidth()/2-240+10,getHeight()/2-343+10,
                getWidth()/2-240+470,getHeight()/2-343+675,
                paint);

        //枠の描出
        paint.setAlpha(10000);
        paint.setColor(Color.BLUE);
        // Each pass insets the four edges by i pixels, so three passes give a frame three pixels
        // thick.
        for(int i=0;i<3;i++){
            canvas.drawLine(getWidth()/2-240+10+i,getHeight()/2-343+10+i,
                    getWidth()/2-240+10+i,getHeight()/2-343+675-i,paint);
            canvas.drawLine(getWidth()/2-240+10+i,getHeight()/2-343+675-i,
                    getWidth()/2-240+470-i,getHeight()/2-343+675-i,paint);
            canvas.drawLine(getWidth()/2-240+470-i,getHeight()/2-343+675-i,
                    getWidth()/2-240+470-i,getHeight()/2-343+10+i,paint);
            canvas.drawLine(getWidth()/2-240+470-i,getHeight()/2-343+10+i,
                    getWidth()/2-240+10+i,getHeight()/2-343+10+i,paint);
        }

        //画像を表示
        Bitmap bitmap = null;

        //dpi
        float s = 1, s1 = 1;
        // With ritsu still 0 the image is drawn unscaled. At 448 dpi, for example, the scale is
        // 224/448 = 0.5.
        if(MainActivity.ritsu != 0) {
            s = (float) (224.0 / MainActivity.ritsu);
            s1 = (float) (224.0 / MainActivity.ritsu);
        }

        // 設定
        Matrix matrix = new Matrix();
        // 画像をdpiに応じて拡大縮小しています
        matrix.postScale(s, s1);
        // The scale is applied to the decoded bitmap1 on every draw, so it does not compound
        // across redraws.
        bitmap = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
        if (bitmap != null)
            canvas.drawBitmap(bitmap, getWidth()/2-240+180-10,getHeight()/2-343+130, paint);







        paint.setTextSize(25);
        canvas.drawText("【無限級数による\u03C0の近似12】", getWidth() / 2 - 240  + 90-20, getHeight() / 2 - 343 + 80, paint);
        paint.setTextSize(25);
        canvas.drawText("（\u03C0の近似値を求める）", getWidth() / 2 - 240  + 100+13, getHeight() / 2 - 343 + 110, paint);
        //copy
        paint.setColor(Color.BLUE);
        paint.setTextSize(19);
        canvas.drawText("Copyright(C) T.Example 2019.11.29", getWidth() / 2 - 240  + 100, getHeight() / 2 - 343 + 600, paint);



        //計算
        ct ++;
        // this.s is needed because the local float s shadows the field. With ct=1 the factor is
        // 36/35, giving pai ≈ 3.0857, and ct=2 multiplies by 144/143 for pai ≈ 3.1073.
        this.s = this.s * ((ct*6.0) * (ct*6.0)) / ((ct*6.0-1) * (ct*6.0+1));
        pai=3*this.s;

        //表示
        paint.setColor(Color.BLACK);
        paint.setTextSize(23);

        canvas.drawText("項数 ＝ "+ct+" のとき", getWidth()/ 2 -240 +  40, getHeight()/2 -343+310, paint);
        canvas.drawText("円周率\u03C0", getWidth()/ 2 -240 +  40, getHeight()/2 -343+340, paint);
        canvas.drawText("＝3{(6･6)/(5･7)･(12･12)/(11･13)", getWidth()/ 2 -240 +  50-10, getHeight()/2 -343+370, paint);
        canvas.drawText("･(18･18)/(17･19)･(24･24)/(23･25)･･･}", getWidth()/ 2 -240 +  50-10, getHeight()/2 -343+400, paint);

        paint.setColor(Color.BLUE);
        canvas.drawText("＝" + pai, getWidth()/ 2 -240+  50-10, getHeight()/2 -343+430, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(18);
        canvas.drawText("※ 画面をタッチすると自動になります。", getWidth() / 2 - 240 + 50, getHeight() / 2 - 343 + 470, paint);
        canvas.drawText("※ 画面をタッチすると自動が止まります。", getWidth() / 2 - 240 + 50, getHeight() / 2 - 343 + 500, paint);
        canvas.drawText("※ 更に画面をタッチすると初期化されます。", getWidth() / 2 - 240 + 50, getHeight() / 2 - 343 + 530, paint);
        canvas.drawText("※ 画面が暗くなったらタイトルバーをタッチ！", getWidth() / 2 - 240 + 50, getHeight() / 2 - 343 + 560, paint);


        // In auto mode each draw requests the next one, so terms keep advancing until a touch
        // changes flag.
        if(flag==1){
            invalidate();
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // The redraw below also adds one term, whatever state the touch leads to.
        flag++;
        flag%=3;
        // Returning to 0 restores the starting product, so the next draw shows the first term
        // again.
        if(flag==0){
            ct=0;
            s=1;
        }
        invalidate();
        return false;
    }




}
