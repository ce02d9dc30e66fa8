package com.zalriro.yousuxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.InitActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import android.support.v4.view.ViewPager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program under Robolectric, its host: the backend stand-in runs (AppTestBase), the launcher
 * activity is started from its MAIN/LAUNCHER intent, walked to the main screen; prints what the main screen
 * shows and writes target/screenshots/main.png. Run: mvn -q test -Dtest=LaunchApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTestBase {

  @Test
  public void run() throws Exception {
    HomeTest.place(87.61, 43.80, "乌鲁木齐市");  // the device's position and what its geocoder names there
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Activity screen = start(InitActivity.class, launch);
    Intent next = nextStarted();  // InitActivity's 3 s splash
    System.out.println("-> " + next.getComponent().getShortClassName());
    screen = open(next);
    if (!(screen instanceof MainActivity)) {  // the guide on a first run: its jump link on the last page
      ((ViewPager) screen.findViewById(R.id.guide_vp)).setCurrentItem(2);
      click(screen, R.id.tv_jump);
      next = nextStarted();
      System.out.println("-> " + next.getComponent().getShortClassName());
      screen = open(next);
    }
    TextView temp = screen.findViewById(R.id.tv_temp);
    waitFor(() -> !"--℃".equals(temp.getText().toString()));  // the home tab's city and weather
    View root = screen.getWindow().getDecorView();
    dump(root, "");
    File out = new File("target/screenshots/main.png");
    out.getParentFile().mkdirs();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (OutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("screenshot: " + out.getAbsolutePath());
  }

  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    String text = v instanceof TextView && ((TextView) v).getText().length() > 0
        ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + text);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
  }
}
