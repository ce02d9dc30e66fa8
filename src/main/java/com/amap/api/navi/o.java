/*
 * Extends c_2 with five more methods: a mute flag, an x, a y, a com.autonavi.ae.guide.model.p and
 * G().
 */
package com.amap.api.navi;

import com.amap.api.navi.model.x;
import com.amap.api.navi.model.y;

public interface o extends c_2 {
    void G();

    void I(x data);

    void P(y event);

    void j(boolean isMute);

    void s(com.autonavi.ae.guide.model.p info);
}
