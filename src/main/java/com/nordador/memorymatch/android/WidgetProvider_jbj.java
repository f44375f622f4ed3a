/*
 * A home-screen widget whose quick-play button opens AndroidLauncher with the action "RAPIDO_O".
 * onUpdate builds the widget layout, attaches that launch as a PendingIntent and pushes the views
 * to the system. Any exception during that work is logged rather than rethrown.
 */
package com.nordador.memorymatch.android;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

/*Widget Support*/
public class WidgetProvider_jbj extends AppWidgetProvider {

    /*Just for debug purpose*/
    public static final String DEBUG_TAG = "TutWidgetProvider";

    /*This method updates the Content of the widget*/
    private static void updateWidgetContent(Context context, AppWidgetManager appWidgetManager) {
        //Here we ad RemotePendingIntent when Click on a Button occur in Widget.
        RemoteViews remote_views = new RemoteViews(context.getPackageName(), R.layout.widgetlaoyut);

        // Register an onClickListener
        Intent jogoRapido = new Intent(context, AndroidLauncher.class);
        // The action is the only thing that sets this launch apart from a plain start of the same
        // activity.
        jogoRapido.setAction("RAPIDO_O");
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent that already
        // exists is reused and its extras are replaced, instead of a second one being made.
        PendingIntent pendingServiceIntent = PendingIntent.getActivity(context, 0, jogoRapido, PendingIntent.FLAG_UPDATE_CURRENT);
        remote_views.setOnClickPendingIntent(R.id.widgetBotaoRapido, pendingServiceIntent);
        ComponentName provider = new ComponentName(context, WidgetProvider_jbj.class);
        // Updating by ComponentName applies these views to every placed instance of this widget,
        // not just selected ids.
        appWidgetManager.updateAppWidget(provider, remote_views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            RemoteViews remote_views = new RemoteViews(context.getPackageName(), R.layout.widgetlaoyut);

            // Register an onClickListener
            Intent jogoRapido = new Intent(context, AndroidLauncher.class);
            jogoRapido.setAction("RAPIDO_O");
            PendingIntent pendingServiceIntent = PendingIntent.getActivity(context, 0, jogoRapido, PendingIntent.FLAG_UPDATE_CURRENT);
            remote_views.setOnClickPendingIntent(R.id.widgetBotaoRapido, pendingServiceIntent);
            ComponentName provider = new ComponentName(context, WidgetProvider_jbj.class);
            // The appWidgetIds argument is ignored, so every instance of this widget gets the same
            // views.
            appWidgetManager.updateAppWidget(provider, remote_views);
        } catch (Exception e) {
            // The failure is logged with DEBUG_TAG and the stack trace, and the widget keeps its
            // previous views.
            Log.e(DEBUG_TAG, "Failed", e);
        }
    }
}
