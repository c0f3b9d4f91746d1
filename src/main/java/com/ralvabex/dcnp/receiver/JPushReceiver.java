/*
 * Turns JPush broadcasts into local notifications. onReceive sends system notifications to
 * recevieNotification, which copies the push's title, alert and extra, and sends custom messages
 * to receiveMsg. receiveMsg parses a JSON body and picks the text and the target screen from its
 * numeric type. Both post through one cached NotificationManager under one fixed id. Auction-hall
 * types go straight to a live AuctionHallActivity held by the application when there is one, and
 * no notification is posted for them.
 */
package com.ralvabex.dcnp.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.AuctionHallActivity;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SessionInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    /**
     * Used as the id of every notify call, so each new notification replaces the one from this
     * receiver that is still shown.
     */
    private static final int TAG=1109;
    /**
     * Fetched on the first onReceive and reused by both handlers.
     */
    private NotificationManager nm;
    @Override
    public void onReceive(final Context context, Intent intent) {
        if (nm==null){
            nm= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle=intent.getExtras();
        String action=intent.getAction();
        // Actions other than these two fall through and do nothing.
        if (action.equals(JPushInterface.ACTION_NOTIFICATION_RECEIVED)){
            recevieNotification(context,bundle);
        }else if (action.equals(JPushInterface.ACTION_MESSAGE_RECEIVED)){
            //自定义消息
            receiveMsg(context,bundle);
        }
    }
    /**
     * Shows the push as it came: its title, its alert as the body text and its extra as the
     * ticker. No content intent is set, so tapping only dismisses it.
     */
    void recevieNotification(Context context,Bundle bundle){
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context);
        builder.setContentTitle(bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.logo)
                .setContentText(bundle.getString(JPushInterface.EXTRA_ALERT))
                .setTicker(bundle.getString(JPushInterface.EXTRA_EXTRA));
        nm.notify(TAG,builder.build());
    }
    void receiveMsg(Context context,Bundle bundle){

        // The custom message body is expected to be a JSON object with an int "type" and, for most
        // types, an id field; a missing key throws JSONException and lands in the fallback below.
        String message=bundle.getString(JPushInterface.EXTRA_MESSAGE);
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context);
        builder.setContentTitle("大槌牛拍")
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.logo);

        try {
            JSONObject object=new JSONObject(message);
            int type=object.getInt("type");
            Log.e("type",""+type);
            //送拍的拍品上架后的系统推送（系统公告）
            if (type>400&&type<504){
                String msg="有新动态";
                switch (type){
                    case 401:
                        msg="您有拍品竞拍失败";
                        break;
                    case 501:
                        msg="您有送拍的拍品成功上架";
                        break;
                    case 502:
                        msg="您有送拍的拍品成交";
                        break;
                    case 503:
                        msg="您有送拍的拍品流拍";
                        break;
                }

                builder.setContentText(msg)
                        .setTicker(msg);
                nm.notify(TAG, builder.build());
            }else if (type==201){//关注拍品提醒
                String msg="有新的关注拍品开始竞拍，点击查看";
                // The goods number is passed to SaleInfoActivity under the extra key "id".
                String id = object.getString("goods_number");

                Intent i=new Intent(context,SaleInfoActivity.class);
                i.putExtra("id",id);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for intents to
                // the same activity, so its extras are replaced by the latest id.
                PendingIntent intent = PendingIntent.getActivity(context,0,i,PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(intent).setContentText(msg)
                        .setTicker("有关注拍品开始竞拍");
                nm.notify(TAG, builder.build());
            }else if (type==202){//关注拍品提醒
                String msg="有新的关注拍品竞拍结束，点击查看";
                String id = object.getString("goods_number");
                Intent i=new Intent(context,SaleInfoActivity.class);
                i.putExtra("id",id);
                PendingIntent intent = PendingIntent.getActivity(context,0,i,PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(intent).setContentText(msg)
                        .setTicker("有关注拍品竞拍结束");
                nm.notify(TAG, builder.build());
            }else if (type==211){//关注专场竞拍开始提醒
                // Followed-session types read special_id rather than goods_number and open
                // SessionInfoActivity.
                String id = object.getString("special_id");

                String msg = "有新的关注专场竞拍开始，点击查看";

                Intent i = new Intent(context, SessionInfoActivity.class);
                i.putExtra("id", id);
                PendingIntent intent = PendingIntent.getActivity(context,0,i,PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(intent).setContentText(msg).setTicker("有关注专场竞拍开始");
                nm.notify(TAG, builder.build());
            }else if (type==212){//关注专场竞拍结束提醒
                String id = object.getString("special_id");
                String msg = "有新的关注专场竞拍结束，点击查看";
                Intent i = new Intent(context, SessionInfoActivity.class);
                i.putExtra("id", id);

                PendingIntent intent = PendingIntent.getActivity(context,0,i,PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(intent).setContentText(msg).setTicker("有关注专场竞拍结束");
                nm.notify(TAG, builder.build());
            } else {
                // Every type not matched above, such as 101–103 and 601, is treated as an
                // auction-hall event.
                DCNPApplication application= (DCNPApplication) context.getApplicationContext();
                // With no hall activity registered, the event becomes a notification that opens
                // AuctionHallActivity with the goods number and type. Otherwise the type and goods
                // number are handed to the open activity.
                if (application.getAhactivity() ==null){
                    // Types other than the four below leave the body text empty.
                    String msg="";
                    switch (type){
                        case 101:
                            msg="有拍品竟入优先购买人应价环节，点击查看";
                            break;
                        case 102:
                            msg="有拍品竟入最高出价者加价环节,是否继续出价";
                            break;
                        case 103:
                            msg="有优先购买者应价，是否继续加价";
                            break;
                        case 601:
                            msg="有新出价情况";
                            break;
                    }
                    String gn = object.getString("goods_number");
                    Intent i=new Intent(context,AuctionHallActivity.class);
                    i.putExtra("gn",gn);
                    i.putExtra("type",type);
                    PendingIntent intent = PendingIntent.getActivity(context,0,i,PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(intent).setContentText(msg)
                            .setTicker(msg);
                    nm.notify(TAG, builder.build());
                    // Called only on the notification path, after posting.
                    application.newPriceUpdate();
                }else {
                    String gn = object.getString("goods_number");
                    application.getAhactivity().setType(type,gn);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            builder.setContentTitle(bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.logo)
                    .setContentText(bundle.getString(JPushInterface.EXTRA_ALERT))
                    .setTicker(bundle.getString(JPushInterface.EXTRA_EXTRA));
            nm.notify(TAG,builder.build());



            builder.setContentTitle(bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.logo)
                    .setContentText(bundle.getString(JPushInterface.EXTRA_ALERT))
                    .setTicker(bundle.getString(JPushInterface.EXTRA_EXTRA));
            nm.notify(TAG,builder.build());
        }
    }

}
