/*
 * Broadcast receiver that, on boot, loads saved play data and logs how long ago the game was last
 * closed, in the unit picked by TimeDiff.Scale.index. Any other intent just logs its "msg" extra.
 */
package com.melvezo.videogame.adventure.kids;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zensalix.supermaxadventure.support.GameManager;
import com.zensalix.supermaxadventure.support.TimeDiff;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class MyReceiver extends BroadcastReceiver {
    private boolean isRegistered = false;

    /**
     * Reads only the first line of the private file ".playdbnew"; if an IOException occurs, line
     * stays null and is still passed to load.
     */
    private static GameManager loadPlayData(Context context) {
        String line = null;
        try (FileInputStream is =
                    context.openFileInput(".playdbnew");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is,
                    "UTF-8"), 8)) {
            line = reader.readLine();
        } catch (IOException e) {
        }
        GameManager gameManger = GameManager.create();
        gameManger.load(line);
        return gameManger;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            Log.i("MyReceiver", "BOOT COMPLETED");
            GameManager gameManager = loadPlayData(context);
            // The last close time is the last open time plus the play length; 1000L keeps the
            // conversion from seconds to milliseconds in long arithmetic.
            Date lastClose=new Date(gameManager.playData.lastOpenTimeNode+
                    gameManager.playData.thisplaySecond*1000L);
            Date nowDate=new Date();
            int SCALE = TimeDiff.Scale.index;
            Calendar from = Calendar.getInstance();
            from.setTimeZone(TimeZone.getTimeZone("UTC"));
            from.setTime(lastClose);

            Calendar to = Calendar.getInstance();
            to.setTimeZone(TimeZone.getTimeZone("UTC"));
            to.setTime(nowDate);

            // Math.abs makes the result the same whichever time is later; 90061001 ms splits into
            // 1 day, 1 hour, 1 minute, 1 second and 1 ms.
            long millisecondDiff = Math.abs(to.getTimeInMillis() - from.getTimeInMillis());
            long diff[] = new long[]{
                    millisecondDiff / (1000 * 60 * 60 * 24),
                    (millisecondDiff % (1000 * 60 * 60 * 24))
                            / (1000 * 60 * 60),
                    millisecondDiff % (1000 * 60 * 60) / (1000 * 60),
                    (millisecondDiff % (1000 * 60)) / 1000,
                    millisecondDiff % 1000};

            // SCALE picks a single part of the breakdown: 1 is days, 2 hours, 3 minutes, 4 seconds
            // and 5 milliseconds, and any index outside 1 to 5 throws
            // ArrayIndexOutOfBoundsException.
            long timeDiff = diff[SCALE - 1];
            Log.i("MyReceiver","last close time "+lastClose+" delta days = "+timeDiff);

        } else {
            // Every other action only logs the intent's "msg" string extra.
            Log.i("MyReceiver", intent.getStringExtra("msg"));
        }


    }

}
