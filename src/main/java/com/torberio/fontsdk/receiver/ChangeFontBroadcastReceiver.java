/*
 * Reacts to the font-change broadcast by checking the intent's extras, then hands the parsed font
 * configuration to a handler class named in an asset file. The checks run in order: the right
 * extra is decrypted with a cipher keyed by the intent's target package, an MD5 of appkey, package
 * and that uuid must equal the MD5 extra, and the json extra must parse to a config with the same
 * uuid. Any missing extra, mismatch or exception ends the call without further action.
 */
package com.torberio.fontsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torberio.common.util.SignUtils;
import com.torberio.fontsdk.model.FontConfig;
import com.torberio.fontsdk.handler.FontChangeHandler;
import com.torberio.fontsdk.util.RightsCipher;
import com.torberio.fontsdk.util.SdkInitializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ChangeFontBroadcastReceiver extends BroadcastReceiver
{

  private static String changeAction = "com.torberio.fontsdk.change";

  @Override
  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    Log.i("AAAA", action);
    if (changeAction.equals(action))
    {
      new SdkInitializer();
      String sig = intent.getStringExtra("MD5");
      String appkey = intent.getStringExtra("appkey");
      String json = intent.getStringExtra("json");
      String right = intent.getStringExtra("right");
      String pkg = intent.getPackage();
      // getPackage returns the intent's explicit target package, so a broadcast sent without one
      // stops here.
      if (sig == null || appkey == null || json == null || right == null || pkg == null)
      {
        return;
      }
      else
      {
        String uuid;
        FontConfig font_config;
        try
        {
          RightsCipher cipher = new RightsCipher(pkg);
          uuid = cipher.decrypt(right);
          String md5 = SignUtils.md5(appkey + pkg + uuid);
          if (!sig.equals(md5))
          {
            return;
          }
          font_config = SignUtils.parseFontConfig(json);
          if (!uuid.equals(font_config.getUuid()))
          {
            return;
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          return;
        }

        // The handler class name is the value of the last "key=value" line in the config asset
        String changeClass = null;
        String c;
        BufferedReader inputReader = null;
        try
        {
          inputReader = new BufferedReader(new InputStreamReader(context.getAssets().open("fontsdk.config")));

          while ((c = inputReader.readLine()) != null)
          {
            if (!c.startsWith("#"))
            {
              // Only the text between the first and second '=' is kept: "handler=a.B" gives "a.B",
              // while "handler=" or an empty line splits to one element and is skipped.
              String[] str = c.split("=");
              if (str.length > 1)
                changeClass = str[1];
            }

          }
          if (changeClass == null)
            return;
        }
        catch (IOException e1)
        {
          e1.printStackTrace();
          return;
        }
        finally
        {
          if (inputReader != null)
          {
            try
            {
              inputReader.close();
            }
            catch (IOException e2)
            {
              e2.printStackTrace();
            }
          }
        }

        try
        {
          // The class needs a public no-argument constructor. Failures inside onFontChange are
          // caught on their own, so they are printed apart from load or cast failures.
          FontChangeHandler handler = (FontChangeHandler) Class.forName(changeClass).newInstance();
          try
          {
            handler.onFontChange(font_config);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }

      }
    }
    return;
  }
}
