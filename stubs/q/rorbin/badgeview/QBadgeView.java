// Stand-in for QBadgeView (q.rorbin:badgeview): draws a red round badge with a number at the top right
// corner of its target, in the overlay of the target's parent.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View implements Badge {
    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View.OnLayoutChangeListener relayout = (v, l, t, r, b, ol, ot, or, ob) -> place();
    private View target;
    private int badgeNumber;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        background.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge bindTarget(View target) {
        if (this.target != null) unbind();
        if (target == null || !(target.getParent() instanceof ViewGroup)) return this;
        QBadgeView old = BOUND.get(target);
        if (old != null && old != this) old.unbind();
        this.target = target;
        BOUND.put(target, this);
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        target.addOnLayoutChangeListener(relayout);
        place();
        return this;
    }

    private void unbind() {
        if (target == null) return;
        target.removeOnLayoutChangeListener(relayout);
        if (target.getParent() instanceof ViewGroup) ((ViewGroup) target.getParent()).getOverlay().remove(this);
        if (BOUND.get(target) == this) BOUND.remove(target);
        target = null;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public void setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        place();
    }

    private String text() {
        // A negative number is drawn as its digits here, unlike the library, where a negative
        // number shows a dot with no text.
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    private void place() {
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        if (target == null) return;
        float pad = textPaint.getTextSize() * 0.4f;
        int h = Math.round(textPaint.getTextSize() + 2 * pad);
        int w = Math.max(h, Math.round(textPaint.measureText(text()) + 2 * pad));
        int right = target.getRight();
        int top = target.getTop();
        layout(right - w * 3 / 4, top - h / 4, right + w / 4, top + h * 3 / 4);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) return;
        float r = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, background);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text(), getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
