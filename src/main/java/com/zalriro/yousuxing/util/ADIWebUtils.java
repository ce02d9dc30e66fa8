/*
 * Static helpers for requests and screens: they build JSON request bodies, check phone and email
 * text, format times and card numbers, check for installed apps, find the device IP, and look up
 * the city for the last known location on a worker thread.
 */
package com.zalriro.yousuxing.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.zalriro.yousuxing.App;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：网络请求与页面共用的小工具：JSON 请求体、校验、时间格式、本机 IP、单次定位
 */
public class ADIWebUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 请求参数转 JSON 请求体
     */
    public static RequestBody getRequestBody(Map<String, Object> map) {
        // A new Gson serialises the whole map into the body, using the UTF-8 JSON media type
        // above.
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    /**
     * 手机号校验：1 开头的 11 位数字
     */
    public static boolean isPhone(String phone) {
        // Needs exactly 11 digits, with 3 to 9 as the second digit. For example, "13812345678"
        // passes, while "12812345678" fails.
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isPhoneNumberValid(String phone) {
        return isPhone(phone);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * 时间戳（毫秒）转日期字符串，format 为空时用 yyyy-MM-dd HH:mm:ss
     */
    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" counts as no value, the same as empty, and gives "".
        if (TextUtils.isEmpty(seconds) || "null".equals(seconds)) {
            return "";
        }
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // The text is read as milliseconds, so "0" is the epoch shown in the device's default time
        // zone. Text that is not a number makes Long.valueOf throw NumberFormatException.
        return new SimpleDateFormat(format).format(new Date(Long.valueOf(seconds)));
    }

    /**
     * 时长（毫秒）转 “x小时y分钟”
     */
    public static String TimeDifference(long duration) {
        // Whole minutes only, so seconds are dropped. For example, 5,400,000 ms is 90 minutes,
        // which gives "1小时30分钟".
        long minutes = duration / (60 * 1000);
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * 卡号分段显示：每段 5 位，第 4 段为其余部分
     */
    public static String getSubStr(String str, int index) {
        if (str == null) {
            return "";
        }
        // For a 17-character string, index 1 gives 0..5 and index 3 gives 10..15. Index 4 gives
        // 15..17, the rest of the string. Both ends are clamped to the length, so an index past
        // the end gives "".
        int start = Math.min((index - 1) * 5, str.length());
        int end = index >= 4 ? str.length() : Math.min(index * 5, str.length());
        return str.substring(start, end);
    }

    /**
     * 是否安装了某应用（地图导航）
     */
    public static boolean isInstallByread(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the only "not installed" signal.
            App.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 本机 IP：WiFi 时取 WiFi 地址，否则取第一个非回环 IPv4 地址
     */
    public static String getIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null && wifiInfo.getIpAddress() != 0) {
                int ip = wifiInfo.getIpAddress();
                return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
            }
        }
        try {
            // Used when Wi-Fi is off or has no address. The method returns the first non-loopback
            // IPv4 address over all interfaces, or null if there is none.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                for (Enumeration<InetAddress> addrs = en.nextElement().getInetAddresses(); addrs.hasMoreElements(); ) {
                    InetAddress address = addrs.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 单次定位：设备最近一次的位置（各已开启的定位源中精度最高的），城市取自设备的 Geocoder；
     * 在后台线程查询城市，结果在主线程交给 listener；没有位置或查不到城市时回调 LocationError
     */
    public static void location(Context context, final MyLocationListener listener) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location l = locationManager.getLastKnownLocation(provider);
            // A smaller getAccuracy value is a tighter radius, so the most precise fix among the
            // enabled providers wins.
            if (l != null && (best == null || l.getAccuracy() < best.getAccuracy())) {
                best = l;
            }
        }
        final Location location = best;
        final Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.CHINA);
        final Handler main = new Handler(Looper.getMainLooper());
        // getFromLocation blocks on I/O, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AMapLocation found = null;
                try {
                    // With no location, addresses stays null and the code falls through to the
                    // error callback.
                    List<Address> addresses = location == null ? null : geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty() && !TextUtils.isEmpty(addresses.get(0).getLocality())) {
                        found = new AMapLocation(location);
                        found.setCity(addresses.get(0).getLocality());
                    }
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                final AMapLocation result = found;
                // Each call posts exactly one callback, success or error, to the main looper, so
                // the listener may touch views.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.LocationSuccess(result);
                        } else {
                            listener.LocationError();
                        }
                    }
                });
            }
        }).start();
    }

    public interface MyLocationListener {
        void LocationSuccess(AMapLocation aMapLocation);

        void LocationError();
    }
}
