package com.zalriro.yousuxing.rest;

import com.zalriro.yousuxing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartAllTest extends AppTestBase {
    static final String[] NAMES = ("AddressSearch CarRepairFee HaveCardRecharge HeadLines IntelligentService Invoice InvoiceCardList InvoiceHistory InvoiceHistoryDetails InvoiceTitle InvoiceTrip InvoiceWXMini LookTrip MadeInvoice Message MessageDetails MyInvoice MyInvoiceDetails NoCardRecharge ObjectionAppeal ObjectionWorkOrder ObuActivate Obu ObuYuActivate ParkList ParkMap PayChannel PayWayExpress ProblemDetail ReMadeInvoice ReactivateSuccess RechargeThtree RechargeTwo RepairFeeManage RepairFeeManageDetail RepairFeeRecord RepairFeeRecordDetail RoadCondition RoadConditionList RoadReport RoadRescue ServiceAreaList SubMenu TSXCard TSXCardDetails TSXDetails TSXServiceStation TSXServiceStationInfo TollCalculation TollStation Trip VerifyPhoneNum VideoPlayer Wallet WorkOrderDetail WorkOrderInquire EvidenceChain").split(" ");

    @Test
    public void each() throws Exception {
        signIn();
        StringBuilder bad = new StringBuilder();
        for (String n : NAMES) {
            try {
                Class<? extends android.app.Activity> c = Class.forName("com.zalriro.yousuxing.mvp.view.activity." + n + "Activity").asSubclass(android.app.Activity.class);
                server.requests.clear();
                Robolectric.buildActivity(c).setup();
                Thread.sleep(500);
                idle();
                StringBuilder p = new StringBuilder();
                for (com.zalriro.yousuxing.server.BackendServer.Request q : server.requests) p.append(q.method).append(' ').append(q.path).append('?').append(q.query).append(' ').append(q.body.length() > 150 ? q.body.substring(0, 150) : q.body).append(" ; ");
                System.out.println("REQ " + n + ": " + p);
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                StackTraceElement[] st = r.getStackTrace();
                String at = "";
                for (StackTraceElement e : st) if (e.getClassName().contains("zalriro")) { at = e.toString(); break; }
                bad.append(n).append(": ").append(r).append(" @ ").append(at).append('\n');
            }
        }
        System.out.println("BAD\n" + bad);
    }
}
