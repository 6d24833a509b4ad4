/*
 * Extends ImageButton with background and image tinting handled by two helpers: a Tracker for the
 * background and a LongStore for the image. Setters for background or image content call the base
 * view first and then ask the matching helper to update or reapply its tint. Drawable state
 * changes reapply both tints. The image tint list and mode live in a TintSettings object that the
 * LongStore creates on first use. The drawable's own level survives setImageDrawable until
 * setImageLevel is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;

public final class TintImageButton extends ImageButton {
    public final Tracker backgroundHelper;
    public final LongStore imageHelper;
    /**
     * Becomes true after setImageLevel and is never reset; from then on, setImageDrawable neither
     * saves nor restores the drawable's level.
     */
    public boolean levelOverridden = false;

    public TintImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewTints.applyTo(this, getContext());
        // The helpers are assigned only after super returns, so any override run from the super
        // constructor sees both fields still null; the null checks in those overrides cover that
        // case.
        Tracker backgroundHelper = new Tracker(this);
        this.backgroundHelper = backgroundHelper;
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        LongStore imageHelper = new LongStore(this);
        this.imageHelper = imageHelper;
        imageHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override // android.widget.ImageView, android.view.View
    public final void drawableStateChanged() {
        // Both tints are reapplied after the base update so that state-dependent colour lists
        // follow the new drawable state.
        super.drawableStateChanged();
        Tracker tracker = this.backgroundHelper;
        if (tracker != null) {
            tracker.applySupportBackgroundTint();
        }
        LongStore helper = this.imageHelper;
        if (helper != null) {
            helper.applySupportImageTint();
        }
    }

    @Override // android.view.View
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        Tracker tracker = this.backgroundHelper;
        if (tracker != null) {
            // The base call runs first, so the view already holds the new background when the
            // tracker is told the resource id.
            tracker.onBackgroundResourceSet(resId);
        }
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        Tracker tracker = this.backgroundHelper;
        if (tracker != null) {
            tracker.onBackgroundDrawableSet();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        // When backgroundHelper is null, background tint setters do nothing and the getters return
        // null.
        Tracker tracker = this.backgroundHelper;
        if (tracker != null) {
            tracker.setSupportBackgroundTintList(tint);
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        Tracker tracker = this.backgroundHelper;
        return tracker != null ? tracker.getSupportBackgroundTintList() : null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        Tracker tracker = this.backgroundHelper;
        if (tracker != null) {
            tracker.setSupportBackgroundTintMode(tintMode);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        Tracker tracker = this.backgroundHelper;
        return tracker != null ? tracker.getSupportBackgroundTintMode() : null;
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        LongStore helper = this.imageHelper;
        if (helper != null) {
            helper.applySupportImageTint();
        }
    }

    @Override // android.widget.ImageView
    public void setImageDrawable(Drawable drawable) {
        LongStore longStore = this.imageHelper;
        // The incoming drawable's level is saved before the base call so it can be restored
        // afterwards; for a drawable at level 5, helper.level becomes 5 and level 5 is set again
        // on the drawable now shown.
        if (longStore != null && drawable != null && !this.levelOverridden) {
            longStore.level = drawable.getLevel();
        }
        super.setImageDrawable(drawable);
        LongStore longStore2 = this.imageHelper;
        if (longStore2 != null) {
            longStore2.applySupportImageTint();
            if (!this.levelOverridden) {
                LongStore helper = this.imageHelper;
                ImageView imageView = (ImageView) helper.imageView;
                if (imageView.getDrawable() != null) {
                    imageView.getDrawable().setLevel(helper.level);
                }
            }
        }
    }

    @Override // android.widget.ImageView
    public void setImageResource(int resId) {
        LongStore imageHelper = this.imageHelper;
        // Loads the drawable itself instead of calling super, and passes any loaded drawable
        // through DrawableSupport.ensureMutable before setting it; resource id 0 clears the image.
        ImageView imageView = (ImageView) imageHelper.imageView;
        if (resId != 0) {
            Drawable d = HandlerInvoker.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                DrawableSupport.ensureMutable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }
        imageHelper.applySupportImageTint();
    }

    @Override // android.widget.ImageView
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        LongStore helper = this.imageHelper;
        if (helper != null) {
            helper.applySupportImageTint();
        }
    }

    public void setSupportImageTintList(ColorStateList tint) {
        LongStore longStore = this.imageHelper;
        if (longStore != null) {
            TintSettings tintInfo = (TintSettings) longStore.tintInfo;
            // TintSettings is created lazily with argument 0 on the first tint call; hasTintList
            // records that a list was set explicitly, even a null one.
            if (tintInfo == null) {
                tintInfo = new TintSettings(0);
                longStore.tintInfo = tintInfo;
            }
            tintInfo.tintList = tint;
            tintInfo.hasTintList = true;
            longStore.applySupportImageTint();
        }
    }

    public ColorStateList getSupportImageTintList() {
        LongStore helper = this.imageHelper;
        // Returns null when there is no helper or no tint has been set yet.
        TintSettings info = helper != null ? (TintSettings) helper.tintInfo : null;
        if (info != null) {
            return (ColorStateList) info.tintList;
        }
        return null;
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        LongStore longStore = this.imageHelper;
        if (longStore != null) {
            TintSettings tintInfo = (TintSettings) longStore.tintInfo;
            // Same lazy creation as for the tint list; hasTintMode marks the mode as set
            // explicitly before the tint is reapplied.
            if (tintInfo == null) {
                tintInfo = new TintSettings(0);
                longStore.tintInfo = tintInfo;
            }
            tintInfo.tintMode = tintMode;
            tintInfo.hasTintMode = true;
            longStore.applySupportImageTint();
        }
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        LongStore helper = this.imageHelper;
        TintSettings info = helper != null ? (TintSettings) helper.tintInfo : null;
        if (info != null) {
            return (PorterDuff.Mode) info.tintMode;
        }
        return null;
    }

    @Override // android.widget.ImageView
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        // Marks the level as chosen by the caller, so later setImageDrawable calls leave the
        // drawable's level alone.
        this.levelOverridden = true;
    }

    @Override // android.view.View
    public final boolean hasOverlappingRendering() {
        // Reports no overlapping rendering whenever the image view's background is a
        // RippleDrawable; otherwise the ImageView answer is used.
        return !(((ImageView) this.imageHelper.imageView).getBackground() instanceof RippleDrawable) && super.hasOverlappingRendering();
    }
}
