/*
 * Returns a VelocityTracker's horizontal or vertical velocity through one of two strategies picked
 * once at class load. On SDK 11 and later the pointer id is passed to the per-pointer getters; on
 * older versions it is ignored and the tracker's overall velocity is returned. Callers use only
 * the two static methods and never see the strategy objects.
 */
package com.amap.api.col.sln3;

import android.os.Build;
import android.view.VelocityTracker;

public final class ll
{
    interface c
    {
        public abstract float a(VelocityTracker velocitytracker, int i);

        public abstract float b(VelocityTracker velocitytracker, int i);
    }

    static final class b
        implements c
    {

        @Override
        public final float a(VelocityTracker velocitytracker, int i)
        {
            return velocitytracker.getXVelocity(i);
        }

        @Override
        public final float b(VelocityTracker velocitytracker, int i)
        {
            return velocitytracker.getYVelocity(i);
        }

        b()
        {
        }
    }

    static final class a_2
        implements c
    {

        @Override
        public final float a(VelocityTracker velocitytracker, int i)
        {
            return velocitytracker.getXVelocity();
        }

        @Override
        public final float b(VelocityTracker velocitytracker, int i)
        {
            return velocitytracker.getYVelocity();
        }

        a_2()
        {
        }
    }


    /**
     * Set only by the static initializer, so both static methods rely on class loading having run
     * it.
     */
    static c a;

    static
    {
        // Per-pointer velocity is only available from API 11 on
        if(Build.VERSION.SDK_INT >= 11)
        {
            a = new b();
        } else
        {
            a = new a_2();
        }
    }

    public static float a(VelocityTracker velocitytracker, int i)
    {
        return a.a(velocitytracker, i);
    }

    public static float b(VelocityTracker velocitytracker, int i)
    {
        return a.b(velocitytracker, i);
    }
}
