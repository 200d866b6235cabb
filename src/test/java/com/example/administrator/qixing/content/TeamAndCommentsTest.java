/*
 * Tests of the two comment forms, which post to the memberComments table, and of three screens for
 * member 1: the team list, the community centre counts and the complaint records. Before these are
 * checked, three other members are given levels. Results are read from server.db rows, toasts and
 * the list row texts.
 */
package com.example.administrator.qixing.content;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.CommunityCenterActivity;
import com.example.administrator.qixing.activity.ComplaintRecordActivity;
import com.example.administrator.qixing.activity.FriendEvaluationActivity;
import com.example.administrator.qixing.activity.MyTeamActivity;
import com.example.administrator.qixing.activity.TeachEvaluationActivity;
import com.example.administrator.qixing.base.BaseActicvity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The two comment forms, the team, the community centre and the complaint records. */
public class TeamAndCommentsTest extends ContentTestCase {

    @Test
    public void commentFormsPostTheTextAndClose() {
        loginAs("13800000001");
        BaseActicvity friend = launch(FriendEvaluationActivity.class, new Intent().putExtra("pid", "7"));
        ((EditText) friend.findViewById(R.id.et_send)).setText("老师讲得很好");
        // The submit action is the base screen's rightTV, not a button inside the form.
        click(friend.rightTV);
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        // A successful post shows the toast and finishes the form.
        assertTrue(friend.isFinishing());

        BaseActicvity teach = launch(TeachEvaluationActivity.class, new Intent().putExtra("pid", "9"));
        ((EditText) teach.findViewById(R.id.et_send)).setText("收获很多");
        click(teach.rightTV);
        assertTrue(teach.isFinishing());

        List<JsonObject> posted = server.db.table("memberComments");
        // Both forms write to the same table, one row each, in the order they were submitted.
        assertEquals(2, posted.size());
        assertComment(posted.get(0), 1, "老师讲得很好", "7", "7");
        // The forms differ in what they store: the friend form writes type 1 with its pid in both
        // pid and objectId, while the teaching form writes type 2 with an empty pid and its pid
        // only in objectId.
        assertComment(posted.get(1), 2, "收获很多", "", "9");
    }

    private static void assertComment(JsonObject row, int type, String content, String pid, String objectId) {
        // Every row belongs to member 1, the account logged in above.
        assertEquals(1, row.get("memberId").getAsInt());
        assertEquals(type, row.get("type").getAsInt());
        assertEquals(content, row.get("content").getAsString());
        assertEquals(pid, row.get("pid").getAsString());
        assertEquals(objectId, row.get("objectId").getAsString());
    }

    @Test
    public void teamCommunityAndComplaints() {
        // Members 2 and 4 get level 1 and member 3 gets level 2; the team rows below show these
        // levels as VIP and 代言人.
        server.db.find("members", 2).addProperty("level", 1);
        server.db.find("members", 3).addProperty("level", 2);
        server.db.find("members", 4).addProperty("level", 1);
        loginAs("13800000001");

        ListView team = launch(MyTeamActivity.class, null).findViewById(R.id.lv_list);
        // Member 1's team has two direct members; rows are found by phone or by name, so their
        // order is not assumed.
        assertEquals(2, team.getAdapter().getCount());
        assertEquals("VIP", rowText(team, row(team, R.id.tv_phone, "13800000002"), R.id.tv_level));
        assertEquals("代言人", rowText(team, row(team, R.id.tv_name, "七星三号"), R.id.tv_level));

        CommunityCenterActivity center = launch(CommunityCenterActivity.class, null);
        // The community centre counts two direct members, one of each level, and one managed
        // member, who has level 1.
        assertEquals("直属社群(2)", ((TextView) center.findViewById(R.id.tv_zhishu)).getText().toString());
        assertEquals("VIP(1),代言人(1)", ((TextView) center.findViewById(R.id.tv_zhishu_desc)).getText().toString());
        assertEquals("管理社群(1)", ((TextView) center.findViewById(R.id.tv_guanli)).getText().toString());
        assertEquals("VIP(1),代言人(0)", ((TextView) center.findViewById(R.id.tv_guanli_desc)).getText().toString());

        ListView complaints = launch(ComplaintRecordActivity.class, null).findViewById(R.id.lv_list);
        assertEquals(2, complaints.getAdapter().getCount());
        // A complaint with a reply shows it after a 回复： prefix, and one without a reply shows 待处理.
        assertEquals("回复：已催促快递公司尽快配送", rowText(complaints, row(complaints, R.id.tv_content, "物流太慢，五天还没有到货"), R.id.tv_reply));
        assertEquals("待处理", rowText(complaints, row(complaints, R.id.tv_content, "商品包装破损"), R.id.tv_reply));
    }
}
