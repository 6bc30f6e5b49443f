/*
 * Draws a TextView's text itself, justifying each wrapped line by spreading the leftover width
 * evenly between characters, except the last line and lines ending in a newline. onDraw walks the
 * lines of the Layout that TextView has already computed and measures each one. It then draws the
 * line whole or hands it to drawScaledText, which places characters one by one and draws a leading
 * pair of ASCII or full-width spaces as an unstretched indent.
 */
package com.quavebex.trialops.customerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomerTextView extends AppCompatTextView {

  private int mViewWidth;
  private int mLineY;

  public CustomerTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    TextPaint paint = getPaint();
    paint.setColor(getCurrentTextColor());
    paint.drawableState = getDrawableState();
    mViewWidth = getMeasuredWidth();
    String text = getText().toString();
    mLineY = 0;
    mLineY += getTextSize();
    Layout layout = getLayout();
    // Before the first layout pass there is no Layout, so nothing is drawn.
    if (layout == null) {
      return;
    }

    Paint.FontMetrics fm = paint.getFontMetrics();
    int layoutHeight = (int) Math.ceil(fm.descent - fm.ascent);
    // Line pitch comes from the font: an ascent of -40 and a descent of 10 give 50, and with
    // multiplier 1.2 and add 0 each baseline sits 60 px below the one before.
    int lineSpaceHeight = (int)(layoutHeight *layout.getSpacingMultiplier() + layout.getSpacingAdd());
    for (int i = 0; i < layout.getLineCount(); i++) {
      int lineStart = layout.getLineStart(i);
      int lineEnd = layout.getLineEnd(i);
      float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
      String line = text.substring(lineStart, lineEnd);
      if (i < layout.getLineCount() - 1) {//不是最后一行
        if (needScale(line)) {
          drawScaledText(canvas, lineStart, line, width);
        } else {
          canvas.drawText(line, 0, mLineY, paint);
        }
      } else {
        canvas.drawText(line, 0, mLineY, paint);
      }
      mLineY += lineSpaceHeight;
    }
  }

  private void drawScaledText(Canvas canvas, int lineStart, String line, float lineWidth) {
    float x = 0;
    if (isFirstLineOfParagraph(lineStart, line)) {
      String blanks = "  ";
      canvas.drawText(blanks, x, mLineY, getPaint());
      x += StaticLayout.getDesiredWidth(blanks, getPaint());
      line = line.substring(2);
    }

    int gapCount = line.length() - 1;
    int i = 0;
    if (line.length() > 2 && line.charAt(0) == '　' && line.charAt(1) == '　') {// 全角空格
      String substring = line.substring(0, 2);
      float v = StaticLayout.getDesiredWidth(substring, getPaint());
      canvas.drawText(substring, x, mLineY, getPaint());
      x += v;
      i = 2;//跳过2个全角空格
      gapCount -= 2;
    }
    // Leftover width is shared among the gaps between characters; for example, a 300 px view and a
    // 260 px line of 11 characters give 10 gaps, so 4 px is added after each character.
    float d = (mViewWidth - lineWidth) / gapCount;
    for (; i < line.length(); i++) {
      String c = String.valueOf(line.charAt(i));
      float cw = StaticLayout.getDesiredWidth(c, getPaint());
      canvas.drawText(c, x, mLineY, getPaint());
      x += cw + d;
    }
  }

  private boolean isFirstLineOfParagraph(int lineStart, String line) {
    return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
  }

  private boolean needScale(String line) {
    return line == null || line.length() == 0 || line.charAt(line.length() - 1) == '\n' ? false
        : true;
  }
}
