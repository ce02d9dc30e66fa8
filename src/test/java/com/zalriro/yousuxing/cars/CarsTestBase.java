package com.zalriro.yousuxing.cars;

import com.zalriro.yousuxing.AppTestBase;

/** Helpers of the vehicles-and-cards tests: the vehicles the user has bound. */
public abstract class CarsTestBase extends AppTestBase {

    /** binds the operator's ETC vehicles with these ids to the signed-in user */
    public static void bound(String... ids) {
        for (String id : ids) post("etcapp/app/etcVehicleManage/binDingUserVeh", "{\"id\":\"" + id + "\"}");
    }
}
