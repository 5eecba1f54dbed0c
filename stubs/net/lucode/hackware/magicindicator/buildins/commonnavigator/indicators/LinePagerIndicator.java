package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for net.lucode.hackware.magicindicator (JitPack only): a line under the current title
 * that slides with the pager. MODE_MATCH_EDGE spans the title, MODE_WRAP_CONTENT its text,
 * MODE_EXACTLY is lineWidth wide and centred; yOffset lifts it from the bottom.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mYOffset;
    private float mLineHeight;
    private float mLineWidth;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;
    private int mPosition;
    private float mPositionOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Both indexes are clamped into the list, so past the last title the line stays on that
        // title. The library's LinePagerIndicator instead builds an extrapolated position for
        // indexes outside the list (FragmentContainerHelper.getImitativePositionData).
        int current = Math.min(mPositionDataList.size() - 1, Math.max(0, mPosition));
        int next = Math.min(mPositionDataList.size() - 1, current + 1);
        PositionData a = mPositionDataList.get(current);
        PositionData b = mPositionDataList.get(next);
        float aLeft, aRight, bLeft, bRight;
        if (mMode == MODE_MATCH_EDGE) {
            aLeft = a.mLeft; aRight = a.mRight; bLeft = b.mLeft; bRight = b.mRight;
        } else if (mMode == MODE_WRAP_CONTENT) {
            aLeft = a.mContentLeft; aRight = a.mContentRight; bLeft = b.mContentLeft; bRight = b.mContentRight;
        } else {
            aLeft = a.mLeft + (a.width() - mLineWidth) / 2; aRight = aLeft + mLineWidth;
            bLeft = b.mLeft + (b.width() - mLineWidth) / 2; bRight = bLeft + mLineWidth;
        }
        mLineRect.left = aLeft + (bLeft - aLeft) * mPositionOffset;
        mLineRect.right = aRight + (bRight - aRight) * mPositionOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        if (mColors != null && !mColors.isEmpty()) {
            // The line takes the colour of the current title alone, cycling through mColors by
            // index. The library's LinePagerIndicator blends the current and next titles' colours
            // by positionOffset with an ARGB evaluator.
            mPaint.setColor(mColors.get(current % mColors.size()));
        }
        canvas.drawRect(mLineRect, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }

    public void setMode(int mode) {
        if (mode == MODE_EXACTLY || mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT) {
            mMode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
