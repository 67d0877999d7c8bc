/*
 * Runs one of several unrelated one-argument operations on a stored target, chosen by an integer
 * code fixed at construction. invoke casts both its argument and the target to the types that code
 * expects, so a code paired with a target or argument of the wrong type fails with
 * ClassCastException. The branches range from copying changed properties into a scope with
 * per-property flag bits, through building border drawings backed by a cached offscreen image, to
 * scroll delta bookkeeping, walking a chain of coordinators to merge line positions, and rendering
 * collection and map entries as text. Codes 0 to 28 have their own branches and any other value
 * falls to the default branch, which treats the target as an AbstractMap.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import coroutines.ItemReceiver;

import b1.a0_2;
import b1.e0_2;
import b1.f0_2;
import b1.g0_2;
import b1.h0_2;
import b1.j0_2;
import b1.n0_2;
import b1.n_2;
import b1.o0_2;
import b1.r_2;
import b1.t_2;

import i0.k1_2;
import i0.m0_2;
import i0.x2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import o.h1_2;
import o.j1_2;
import o.m_2;
import o.p_2;

import p.i1_2;
import p.o_2;

import p1.d1_2;
import p1.x_2;

import r.g1_2;
import r.z0_2;

import r1.c2_2;
import r1.e1_2;

import s1.r1_2;
import s1.s1_2;
import s1.u1_2;

/**
 * Function of one argument; {@link #kind} selects the operation that runs on {@link #target}.
 */
public final class DispatchFunction extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Branch selector read on every invoke; it never changes after construction.
     */
    public final int kind;
    /**
     * Object the selected branch works on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    /**
     * super(1) records an arity of one for Lambda; kind and target are stored unchecked.
     */
    public DispatchFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 10, so invoke turns the argument into a long before calling the function; the
     * cast requires the function to be a Lambda subclass, otherwise construction throws
     * ClassCastException.
     */
    public DispatchFunction(Function1<Object, Object> function) {
        super(1);
        this.kind = 10;
        this.target = (Lambda) function;
    }

    /**
     * Fixes kind 9, which forwards values read from the argument to receiver.d.
     */
    public DispatchFunction(d1_2 receiver) {
        super(1);
        this.kind = 9;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Only records that the callback ran; the exception object itself is not inspected.
            case 0: {
                IOException it = (IOException) obj;
                ((IOExceptionFlag) this.target).seen = true;
                return Unit.INSTANCE;
            }
            case 1: {
                h2.g_2 item = (h2.g_2) obj;
                ((ItemReceiver) this.target).receive(item);
                return Unit.INSTANCE;
            }
            // Fields written directly are compared first, and a distinct bit is OR-ed into scope.d
            // only when the value differs, so d accumulates which properties changed. Example:
            // scope.e 1.0 and state.r 2.0 sets bit 1 and stores 2.0, while equal values leave both
            // untouched. Values passed through scope methods (b, e, f, c, g) don't touch d here.
            case 2: {
                j0_2 scope = (j0_2) obj;
                n0_2 state = (n0_2) this.target;
                float scaleX = scope.e;
                float newScaleX = state.r;
                if (scaleX != newScaleX) {
                    scope.d |= 1;
                    scope.e = newScaleX;
                }
                float scaleY = scope.f;
                float newScaleY = state.s;
                if (scaleY != newScaleY) {
                    scope.d |= 2;
                    scope.f = newScaleY;
                }
                scope.b(state.t);
                scope.e(state.u);
                float rotationZ = scope.k;
                float newRotationZ = state.v;
                if (rotationZ != newRotationZ) {
                    // Each property owns its own bit (2048, 4096, 16384, 524288), so several
                    // changes in one call combine without clashing.
                    scope.d |= 2048;
                    scope.k = newRotationZ;
                }
                long cameraDistance = scope.l;
                long newCameraDistance = state.w;
                if (cameraDistance != newCameraDistance) {
                    scope.d |= 4096;
                    scope.l = newCameraDistance;
                }
                scope.f(state.x);
                boolean flag = scope.n;
                boolean newFlag = state.y;
                if (flag != newFlag) {
                    scope.d |= 16384;
                    scope.n = newFlag;
                }
                scope.c(state.z);
                scope.g(state.A);
                int value = scope.r;
                int newValue = state.B;
                if (value != newValue) {
                    scope.d |= 524288;
                    scope.r = newValue;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                o2.c_2 density = (o2.c_2) obj;
                // The argument is ignored; the result is a fresh a1.b_2 wrapping the field a of
                // whatever the stored Function0 returns.
                return new a1.b_2(((a1.b_2) ((Function0<?>) this.target).invoke()).a);
            }
            case 4: {
                d1.e_2 drawScope = (d1.e_2) obj;
                e1.b_2 nodeCoordinator = (e1.b_2) this.target;
                b1.k_2 previousLayerPath = nodeCoordinator.l_3;
                // The path is applied to the canvas only when both n and w are set and a path
                // exists; otherwise drawing proceeds directly.
                if (nodeCoordinator.n && nodeCoordinator.w && previousLayerPath != null) {
                    d1.b_2 drawContext = drawScope.z();
                    long previousSize = drawContext.t();
                    // l() here and k() in the finally block bracket the path change, and the saved
                    // size is put back even if drawing throws.
                    drawContext.r().l();
                    try {
                        ((DrawTransform) drawContext.d).drawContext.r().n(previousLayerPath);
                        nodeCoordinator.c(drawScope);
                    } finally {
                        drawContext.r().k();
                        drawContext.C(previousSize);
                    }
                } else {
                    nodeCoordinator.c(drawScope);
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((j0_2) obj).b(((Number) ((x2) this.target).getValue()).floatValue());
                return Unit.INSTANCE;
            case 6: {
                // An end index at or past the text length makes subSequence throw
                // IndexOutOfBoundsException; null range or text fails the checks below first.
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence text = (CharSequence) this.target;
                Intrinsics.checkNotNullParameter(text, "<this>");
                // The end of the range is inclusive, hence last + 1. A range of 2..4 yields the
                // characters at 2, 3 and 4.
                return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            case 7: {
                // The pending object receives the cause only if present, and owner.f is cleared
                // either way, so a second call does nothing.
                Throwable cause = (Throwable) obj;
                l1.d0_2 owner = (l1.d0_2) this.target;
                l5.h_2 pending = owner.f;
                if (pending != null) {
                    pending.t(cause);
                }
                owner.f = null;
                return Unit.INSTANCE;
            }
            // Each component is clamped before the value is built: lightness and alpha into 0..1,
            // the other two into -0.5..0.5. Example: lightness 1.3 becomes 1.0 and greenRed -0.7
            // becomes -0.5. A NaN component passes through unchanged because every comparison with
            // NaN is false.
            case 8: {
                p_2 components = (p_2) obj;
                float lightness = components.b;
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                float clampedLightness = lightness > 1.0f ? 1.0f : lightness;
                float greenRed = components.c;
                if (greenRed < -0.5f) {
                    greenRed = -0.5f;
                }
                float clampedGreenRed = greenRed > 0.5f ? 0.5f : greenRed;
                float blueYellow = components.d;
                if (blueYellow < -0.5f) {
                    blueYellow = -0.5f;
                }
                float clampedBlueYellow = blueYellow > 0.5f ? 0.5f : blueYellow;
                float alpha = components.a;
                if (alpha < 0.0f) {
                    alpha = 0.0f;
                }
                float clampedAlpha = alpha > 1.0f ? 1.0f : alpha;
                return new t_2(t_2.a(b1.p_2.a(clampedLightness, clampedGreenRed, clampedBlueYellow, clampedAlpha, c1.e_2.x), (c1.c_2) this.target));
            }
            case 9: {
                o.j_2 backEvent = (o.j_2) obj;
                d1_2 receiver = (d1_2) this.target;
                // The value from backEvent.e is paired with the field a of backEvent.f when
                // calling receiver.d.
                Object value = backEvent.e.getValue();
                receiver.d(value, ((m_2) backEvent.f).a);
                return Unit.INSTANCE;
            }
            case 10: {
                // Any Number is accepted; longValue truncates a fractional value, so 2.9 reaches
                // the function as 2.
                long longValue = ((Number) obj).longValue();
                return ((Function1<Object, ?>) this.target).invoke(longValue);
            }
            case 11: {
                m0_2 argument = (m0_2) obj;
                // The argument is ignored; a new j1_2 with code 0 wraps the target on each call.
                return new j1_2(0, (h1_2) this.target);
            }
            case 12: {
                y0.c_2 scope = (y0.c_2) obj;
                o_2 node = (o_2) this.target;
                float borderWidth = node.u;
                v0.o_2 drawResult;
                // Both the scaled width must be non-negative and the value a1.e_2.c reads from the
                // size must be positive; otherwise the empty result p.k_2.f is returned.
                if (scope.a() * borderWidth >= 0.0f && a1.e_2.c(scope.d.d()) > 0.0f) {
                    float strokeWidth = 1.0f;
                    // A width equal to zero by o2.f_2.a keeps a one-unit stroke; otherwise the
                    // width is scaled by scope.a() and rounded up. Example: a() 2.0 and u 1.5 give
                    // ceil(3.0) = 3.
                    if (!o2.f_2.a(node.u, 0.0f)) {
                        strokeWidth = (float) Math.ceil(scope.a() * node.u);
                    }
                    float minDimension = a1.e_2.c(scope.d.d());
                    // The stroke may not exceed half the smaller dimension, rounded up. Example:
                    // minDimension 5 caps a stroke of 4 at ceil(2.5) = 3, giving halfWidth 1.5.
                    float clampedWidth = Math.min(strokeWidth, (float) Math.ceil(minDimension / 2.0f));
                    float halfWidth = clampedWidth / 2.0f;
                    long topLeft = g5.a_2.g(halfWidth, halfWidth);
                    // The stroke is centred on the edge, so the box starts half a width in and
                    // shrinks by a full width on each axis.
                    long borderSize = c6.d_2.i(a1.e_2.d(scope.d.d()) - clampedWidth, a1.e_2.b(scope.d.d()) - clampedWidth);
                    // Example: clampedWidth 3 and minDimension 5 give doubleWidth 6 > 5, so the
                    // area is filled.
                    float doubleWidth = 2.0f * clampedWidth;
                    // When the stroke covers the whole area, the shape is filled instead
                    boolean fillArea = doubleWidth > a1.e_2.c(scope.d.d());
                    h0_2 outline = node.w.a(scope.d.d(), scope.d.getLayoutDirection(), scope);
                    // Three outline kinds are handled below; any other kind throws h4.e_2.
                    if (outline instanceof e0_2) {
                        o0_2 brush = node.v;
                        e0_2 genericOutline = (e0_2) outline;
                        b1.k_2 outlinePath = genericOutline.a;
                        if (fillArea) {
                            // In the fill case the generic outline is drawn directly through n_2
                            // with code 9, skipping the offscreen image.
                            drawResult = scope.b(new n_2(9, genericOutline, brush));
                        } else {
                            b1.m_2 colorFilter;
                            int config;
                            // When o.i_2.c accepts the brush, its colour becomes a colour filter
                            // and config 1 is requested for the image; otherwise no filter and
                            // config 0.
                            if (o.i_2.c(brush)) {
                                long color = brush.e;
                                colorFilter = new b1.m_2(color);
                                config = 1;
                            } else {
                                colorFilter = null;
                                config = 0;
                            }
                            a1.c_2 pathBounds = outlinePath.a();
                            float top = pathBounds.b;
                            float left = pathBounds.a;
                            // The cache is created lazily on the node and then reused by later
                            // calls, so its image, canvas, scope and path persist between draws.
                            if (node.t == null) {
                                node.t = new p.j_2();
                            }
                            p.j_2 cache = node.t;
                            Intrinsics.checkNotNull(cache);
                            b1.k_2 borderPath = cache.d;
                            if (borderPath == null) {
                                borderPath = b1.l_2.a();
                                cache.d = borderPath;
                            }
                            // The cached path may still hold the previous call's geometry, so c()
                            // is called on it before the bounds rectangle is added.
                            borderPath.c();
                            float rectLeft = pathBounds.a;
                            float rectBottom = pathBounds.d;
                            float rectRight = pathBounds.c;
                            float rectTop = pathBounds.b;
                            // A NaN edge is reported through b1.l_2.b before the rectangle is
                            // built.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                b1.l_2.b("Invalid rectangle, make sure no value is NaN");
                            }
                            // The RectF is also created once per path and reused.
                            if (borderPath.b == null) {
                                borderPath.b = new RectF();
                            }
                            RectF rectF = borderPath.b;
                            Intrinsics.checkNotNull(rectF);
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = borderPath.a;
                            RectF pathRect = borderPath.b;
                            Intrinsics.checkNotNull(pathRect);
                            // The bounds rectangle is added counter-clockwise and then combined
                            // with the outline through b using operation code 0.
                            androidPath.addRect(pathRect, Path.Direction.CCW);
                            borderPath.b(borderPath, outlinePath, 0);
                            Ref.ObjectRef<b1.g_2> cachedImage = new Ref.ObjectRef<>();
                            // Width and height are rounded up and packed into one long; the high
                            // 32 bits hold the width and the low 32 bits the height, as unpacked
                            // below. Example: a bounds width of 10.2 becomes 11.
                            long pixelSize = c6.d_2.e((int) (float) Math.ceil(pathBounds.c - left),
                                    (int) (float) Math.ceil(pathBounds.d - top));
                            p.j_2 drawCache = node.t;
                            Intrinsics.checkNotNull(drawCache);
                            b1.g_2 image = drawCache.a;
                            b1.a_2 imageCanvas = drawCache.b;
                            a0_2 imageConfig;
                            if (image != null) {
                                int imageConfigValue = image.a();
                                imageConfig = new a0_2(imageConfigValue);
                            } else {
                                imageConfig = null;
                            }
                            int configMatches;
                            // A cached image whose config is 0 always counts as a match; otherwise
                            // the match needs o.i_2.c to accept its config and that config to
                            // equal the requested one.
                            if (imageConfig == null || imageConfig.a != 0) {
                                a0_2 currentConfig;
                                if (image != null) {
                                    int currentConfigValue = image.a();
                                    currentConfig = new a0_2(currentConfigValue);
                                } else {
                                    currentConfig = null;
                                }
                                if (!o.i_2.c(currentConfig) || config != currentConfig.a) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // The cached image is reused only when it is large enough and its config fits
                            imageCheck: {
                                if (image != null && imageCanvas != null) {
                                    float width = a1.e_2.d(scope.d.d());
                                    Bitmap bitmap = image.a;
                                    // Reuse needs the scope size to fit within the bitmap on both
                                    // axes plus a config match; otherwise a new image of pixelSize
                                    // replaces the cached image and canvas.
                                    if (!(width > bitmap.getWidth()) && !(a1.e_2.b(scope.d.d()) > bitmap.getHeight()) && configMatches != 0) {
                                        break imageCheck;
                                    }
                                }
                                image = b1.p_2.e((int) (pixelSize >> 32), (int) (pixelSize & 0xffffffffL), config);
                                drawCache.a = image;
                                imageCanvas = new b1.a_2();
                                imageCanvas.a = new Canvas(b1.p_2.i(image));
                                drawCache.b = imageCanvas;
                            }
                            // The draw scope is cached like the image so its context and
                            // parameters are reused.
                            d1.c_2 cacheScope = drawCache.c;
                            if (cacheScope == null) {
                                cacheScope = new d1.c_2();
                                drawCache.c = cacheScope;
                            }
                            d1.b_2 drawContext = cacheScope.e;
                            d1.a_2 drawParams = cacheScope.d;
                            long drawSize = c6.d_2.K(pixelSize);
                            o2.m_2 layoutDirection = scope.d.getLayoutDirection();
                            // The four previous parameters are saved, replaced with this call's
                            // scope, direction, image canvas and size, and restored after drawing
                            // so the cached scope keeps its earlier values.
                            o2.c_2 previousDensity = drawParams.a;
                            o2.m_2 previousLayoutDirection = drawParams.b;
                            r_2 previousCanvas = drawParams.c;
                            long previousSize = drawParams.d;
                            drawParams.a = scope;
                            drawParams.b = layoutDirection;
                            drawParams.c = imageCanvas;
                            drawParams.d = drawSize;
                            imageCanvas.l();
                            androidx.lifecycle.e_2.C(cacheScope, t_2.b, drawSize, 58);
                            // Shifting by the negative bounds origin maps the path bounds'
                            // top-left onto the image's (0,0). Example: left 4 and top 6 give
                            // translate(-4, -6), undone in the finally block.
                            float translateX = -left;
                            float translateY = -top;
                            ((DrawTransform) drawContext.d).translate(translateX, translateY);
                            try {
                                // The outline is stroked with doubleWidth first, then borderPath
                                // is drawn over it under a slight scale.
                                androidx.lifecycle.e_2.A(cacheScope, outlinePath, brush, new d1.h_2(doubleWidth, 0, 30), 52);
                                float contentWidth = a1.e_2.d(drawContext.t());
                                // Each axis grows by one unit about the centre. Example: a width
                                // of 10 gives scaleX (10 + 1) / 10 = 1.1.
                                float scaleX = (contentWidth + 1.0f) / a1.e_2.d(drawContext.t());
                                float scaleY = (a1.e_2.b(drawContext.t()) + 1.0f) / a1.e_2.b(drawContext.t());
                                long center = cacheScope.I();
                                long savedSize = drawContext.t();
                                // l() and k() bracket the scale, and the saved size is restored
                                // even if drawing throws.
                                drawContext.r().l();
                                try {
                                    ((DrawTransform) drawContext.d).scale(scaleX, scaleY, center);
                                    androidx.lifecycle.e_2.A(cacheScope, borderPath, brush, null, 28);
                                } finally {
                                    drawContext.r().k();
                                    drawContext.C(savedSize);
                                }
                            } finally {
                                ((DrawTransform) drawContext.d).translate(-translateX, -translateY);
                            }
                            imageCanvas.k();
                            drawParams.a = previousDensity;
                            drawParams.b = previousLayoutDirection;
                            drawParams.c = previousCanvas;
                            drawParams.d = previousSize;
                            // prepareToDraw lets Android get the bitmap ready for drawing before
                            // the result is built from the bounds, the image holder, the packed
                            // size and the filter.
                            image.a.prepareToDraw();
                            cachedImage.element = image;
                            drawResult = scope.b(new p.m_2(pathBounds, cachedImage, pixelSize, colorFilter));
                        }
                    } else if (outline instanceof g0_2) {
                        o0_2 radius = node.v;
                        a1.d_2 roundRect = ((g0_2) outline).a_3;
                        // When a.a_2.G accepts the rounded rectangle, it is drawn from corner
                        // radius e with a stroke; otherwise a path is built.
                        if (a.a_2.G(roundRect)) {
                            long cornerRadius = roundRect.e;
                            d1.h_2 stroke = new d1.h_2(clampedWidth, 0, 30);
                            drawResult = scope.b(new p.n_2(fillArea, radius, cornerRadius, halfWidth, clampedWidth, topLeft, borderSize, stroke));
                        } else {
                            if (node.t == null) {
                                node.t = new p.j_2();
                            }
                            p.j_2 cache = node.t;
                            Intrinsics.checkNotNull(cache);
                            b1.k_2 borderPath = cache.d;
                            if (borderPath == null) {
                                borderPath = b1.l_2.a();
                                cache.d = borderPath;
                            }
                            // The cached path is reused, so c() is called on it before the rounded
                            // rectangle is added.
                            borderPath.c();
                            androidx.lifecycle.e_2.v(borderPath, roundRect);
                            if (!fillArea) {
                                b1.k_2 cutoutPath = b1.l_2.a();
                                // The inset shape starts at clampedWidth on both axes and ends
                                // clampedWidth short of b() and a(). Example: b() 100 and width 3
                                // span 3 to 97. Each corner radius is adjusted through c6.d_2.I
                                // with the same width.
                                float innerWidth = roundRect.b() - clampedWidth;
                                float innerHeight = roundRect.a() - clampedWidth;
                                long topLeftRadius = c6.d_2.I(clampedWidth, roundRect.e);
                                long topRightRadius = c6.d_2.I(clampedWidth, roundRect.f);
                                long bottomLeftRadius = c6.d_2.I(clampedWidth, roundRect.h);
                                long bottomRightRadius = c6.d_2.I(clampedWidth, roundRect.g);
                                androidx.lifecycle.e_2.v(cutoutPath, new a1.d_2(clampedWidth, clampedWidth, innerWidth, innerHeight,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                // Combining with operation code 0 leaves a ring of the stroke
                                // width; in the fill case no inner shape is added.
                                borderPath.b(borderPath, cutoutPath, 0);
                            }
                            drawResult = scope.b(new n_2(10, borderPath, radius));
                        }
                    } else {
                        if (!(outline instanceof f0_2)) {
                            throw new h4.e_2();
                        }
                        o0_2 brush = node.v;
                        // In the fill case the shape covers the whole size from the origin;
                        // otherwise it is inset. Example: size 100 by 50 and width 4 give offset
                        // (2, 2), size 96 by 46 and a stroke of 4.
                        long offset = fillArea ? 0L : topLeft;
                        long drawSize = fillArea ? scope.d.d() : borderSize;
                        d1.d_2 style = fillArea ? d1.g_2.b : new d1.h_2(clampedWidth, 0, 30);
                        drawResult = scope.b(new p.l_2(brush, offset, drawSize, style));
                    }
                } else {
                    drawResult = scope.b(p.k_2.f);
                }
                return drawResult;
            }
            case 13: {
                long position = ((a1.b_2) obj).a;
                p.r_2 owner = (p.r_2) this.target;
                // The position is ignored; the callback y runs only while x is set.
                if (owner.x) {
                    owner.y.invoke();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                float delta = ((Number) obj).floatValue();
                i1_2 effect = (i1_2) this.target;
                k1_2 scrollPosition = effect.a;
                // The carried fraction e from earlier calls is added before clamping into 0 to the
                // maximum in effect.d.
                float oldScrollPx = scrollPosition.g() + delta + effect.e;
                float newScrollPx = RangesKt.coerceIn(oldScrollPx, 0.0f, effect.d.g());
                boolean withinBounds = oldScrollPx == newScrollPx;
                float dxUsedOnScroll = newScrollPx - scrollPosition.g();
                // Only whole pixels are applied; the rounding remainder is kept in e for the next
                // call. Example: position 10, delta 2.7, e 0.1 give 12.8, dxUsedOnScroll 2.8, a
                // move of 3 to 13, e -0.2 and a return of 2.7. With a maximum of 11 the result
                // clamps to 11, the move is 1, e is 0 and 1.0 is returned.
                int roundScrollValue = Math.round(dxUsedOnScroll);
                scrollPosition.h(scrollPosition.g() + roundScrollValue);
                effect.e = dxUsedOnScroll - roundScrollValue;
                return withinBounds ? delta : dxUsedOnScroll;
            }
            case 15: {
                int index = ((Number) obj).intValue();
                ((List) this.target).get(index);
                return null;
            }
            case 16: {
                long size = ((a1.b_2) obj).a;
                q.l_2 brushState = (q.l_2) this.target;
                // Each call stores a new q.j_2 built from the size into brushState.a.
                q.j_2 composeShader = new q.j_2(size);
                brushState.a.setValue(composeShader);
                return Unit.INSTANCE;
            }
            case 17: {
                l1.t_2 argument = (l1.t_2) obj;
                ((z.n0_2) this.target).a();
                return Unit.INSTANCE;
            }
            case 18: {
                x_2 coordinates = (x_2) obj;
                ((z0_2) this.target).I.v = coordinates;
                return Unit.INSTANCE;
            }
            case 19: {
                long offset = ((a1.b_2) obj).a;
                g1_2 owner = (g1_2) this.target;
                // The offset is combined with the owner's h and g fields by the static helper, and
                // the packed result is wrapped again.
                long result = g1_2.a(owner, owner.h, offset, owner.g);
                return new a1.b_2(result);
            }
            case 20: {
                r1.a_2 child = (r1.a_2) obj;
                r1.g0_2 alignmentLines = (r1.g0_2) this.target;
                // Nothing is merged unless child.G() holds; B() runs first when child.b().b is
                // set, before the entries are read.
                if (child.G()) {
                    if (child.b().b) {
                        child.B();
                    }
                    for (Object item : child.b().g.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        r1.g0_2.a(alignmentLines, (p1.n_2) entry.getKey(), ((Number) entry.getValue()).intValue(), child.q());
                    }
                    e1_2 coordinator = child.q().t;
                    Intrinsics.checkNotNull(coordinator);
                    // The walk follows t from the child's coordinator up to the coordinator of
                    // alignmentLines.a, merging each line it reports; the chain must reach that
                    // coordinator before a null, or checkNotNull throws.
                    while (!coordinator.equals(((r1.a_2) alignmentLines.a).q())) {
                        for (Object key : alignmentLines.b(coordinator).keySet()) {
                            p1.n_2 line = (p1.n_2) key;
                            r1.g0_2.a(alignmentLines, line, alignmentLines.c(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.t;
                        Intrinsics.checkNotNull(coordinator);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                u0.o_2 key = (u0.o_2) obj;
                ((k0.e_2) this.target).b(key);
                // b runs on every call and true is returned regardless.
                return Boolean.TRUE;
            }
            case 22: {
                z1.m_2 item = (z1.m_2) obj;
                // Only the item's g field reaches the target.
                return ((l.k_2) this.target).a(item.g);
            }
            case 23:
                // Resolution is delegated to the static helper with the stored Resources.
                return s1.j0_2.l((z1.m_2) obj, (Resources) this.target);
            case 24: {
                m0_2 consume = (m0_2) obj;
                // The argument is ignored; a new j1_2 with code 3 wraps the target on each call.
                return new j1_2(3, (s1.m1_2) this.target);
            }
            case 25:
                // The flag is static, so only the call that flips it from false to true runs w;
                // later calls from this or any other instance skip it while it stays true.
                if (r1_2.b.compareAndSet(false, true)) {
                    ((n5.c_2) this.target).w(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 26: {
                d1.e_2 drawScope = (d1.e_2) obj;
                s1_2 owner = (s1_2) this.target;
                r_2 canvas = drawScope.z().r();
                Function2<Object, Object, Object> drawLayer = owner.g;
                // With no layer callback in owner.g, nothing is drawn.
                if (drawLayer != null) {
                    drawLayer.invoke(canvas, (e1.b_2) drawScope.z().e);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                h2.l_2 layer = (h2.l_2) obj;
                ItemReceiver attached = layer.b;
                // The layer is detached from any receiver, and that reference is cleared first.
                if (attached != null) {
                    layer.a(attached);
                    layer.b = null;
                }
                u1_2 owner = (u1_2) this.target;
                k0.e_2 invalidationSet = owner.d;
                Object[] values = invalidationSet.d;
                int size = invalidationSet.f;
                int targetIndex = -1;
                // Linear search over the first f slots by equality; only the first match is
                // removed.
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual((c2_2) values[i], layer)) {
                        targetIndex = i;
                        break;
                    }
                }
                if (targetIndex >= 0) {
                    invalidationSet.k(targetIndex);
                }
                // Once the set is empty owner.b runs, even when the layer was not found in it.
                if (invalidationSet.f == 0) {
                    owner.b.invoke();
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Reference identity with the target prints a marker instead of recursing into the
                // collection's own text form.
                return obj == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            default: {
                // Builds "key=value" and replaces either side that is the map itself with a
                // marker; entry ("a", 1) gives "a=1".
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap map = (AbstractMap) this.target;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
        }
    }
}
