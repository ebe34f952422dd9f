/*
 * Builds each object directly, with no activity, and pins down edge rules: removal by identity,
 * how the JSON reader splits lines and fills gaps, time line actions at exact positions and a
 * gauge that stops at zero.
 */
package br.com.ixravio.convoyv1demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The list, JSON reader, time line and gauge the screens rest on.
 */
public class DataRulesTest {
    @Test
    public void listKeepsOrderAndRemovesEachIdenticalValue() {
        bb_list_List list = new bb_list_List().bb_List_new();
        // new String gives two equal but distinct objects; RemoveEach drops both entries of a yet
        // keeps twin, so removal matches by identity, not by equals.
        String a = new String("a");
        String twin = new String("a");
        list.bbm_AddLast(a);
        list.bbm_AddLast(twin);
        list.bbm_AddLast(a);
        list.bbm_RemoveEach(a);
        assertEquals(1, list.bbm_Count());
        assertEquals(twin, list.bbm_First());
        list.bbm_AddLast("b");
        StringBuilder order = new StringBuilder();
        for (bb_list_Enumerator e = list.bbm_ObjectEnumerator(); e.bbm_HasNext();) {
            order.append(e.bbm_NextObject());
        }
        assertEquals("ab", order.toString());
        assertEquals("b", list.bbm_Last());
        list.bbm_Clear();
        assertEquals(0, list.bbm_Count());
        assertNull(list.bbm_First());
    }

    @Test
    public void jsonReadsOneObjectPerLongLine() {
        bb_libJson_SimpleJson json = new bb_libJson_SimpleJson().bb_SimpleJson_new();
        json.bbm_SetJson("{\"name\" : \"Tom\", 'age': 30}\n{'a':'b'}\n{'name':'Ann','age':'7'}");
        // MaxItens is the last item index. The short {'a':'b'} line yields no item, so Ann becomes
        // item 1; double or single quotes and unquoted numbers all read back as strings.
        assertEquals(1, json.bbm_MaxItens());
        assertEquals("Tom", json.bbm_GetValue(0, "name"));
        assertEquals("30", json.bbm_GetValue(0, "age"));
        assertEquals("Ann", json.bbm_GetValue(1, "name"));
        // Keys are case-sensitive, and a missing key or an index past the end both give an empty
        // string.
        assertEquals("", json.bbm_GetValue(0, "Name"));
        assertEquals("", json.bbm_GetValue(2, "name"));
    }

    @Test
    public void jsonTextReadsBackTheSameItems() {
        bb_libJson_SimpleJson json = new bb_libJson_SimpleJson().bb_SimpleJson_new();
        assertEquals(-1, json.bbm_MaxItens());
        assertEquals("", json.bbm_ToString());
        json.bbm_SetJson("{'nick': 'Joe'\t\t, 'points':500  , 'stage':1}\n");
        String text = json.bbm_ToString();
        // ToString writes each item with single quotes, no spaces and every value quoted, one line
        // per item ending in a newline, which SetJson reads again.
        assertEquals("{'nick':'Joe','points':'500','stage':'1'}\n", text);
        bb_libJson_SimpleJson again = new bb_libJson_SimpleJson().bb_SimpleJson_new();
        again.bbm_SetJson(text);
        assertEquals("500", again.bbm_GetValue(0, "points"));
    }

    @Test
    public void jsonSkipsTheEmptyItemAfterATrailingComma() {
        bb_libJson_SimpleJson json = new bb_libJson_SimpleJson().bb_SimpleJson_new();
        // The comma after each closing brace leaves an empty piece that is skipped, and ToString
        // writes the items back without those commas.
        json.bbm_SetJson("{'nick':'Joe','points':'500'},\n{'nick':'Ann','points':'7'},\n");
        assertEquals("500", json.bbm_GetValue(0, "points"));
        assertEquals("{'nick':'Joe','points':'500'}\n{'nick':'Ann','points':'7'}\n", json.bbm_ToString());
    }

    @Test
    public void timeLineReportsTheActionAtTheExactPositionReached() {
        bb_libTimeLine_TimeLine line = new bb_libTimeLine_TimeLine().bb_TimeLine_new();
        line.bbm_AddAction(3, 7);
        line.bbm_AddAction(5, 9);
        line.bbm_AddAction(5, 11);
        // Each Move adds its step to the position: the calls reach 1, 2 and 3, where action 7 is
        // returned and actualIdx becomes 0; positions without an action give -1.
        assertEquals(-1, line.bbm_Move(1));
        assertEquals(-1, line.bbm_Move(1));
        assertEquals(7, line.bbm_Move(1));
        assertEquals(0, line.bb_actualIdx);
        assertEquals(-1, line.bbm_Move(1));
        // Only the first action listed for position 5 is reported, so 11 never comes back, and
        // Move(2) lands on 7, which has none.
        assertEquals(9, line.bbm_Move(1));
        assertEquals(1, line.bb_actualIdx);
        assertEquals(-1, line.bbm_Move(2));
    }

    @Test
    public void gaugeEmptiesAtZeroAndRechargesToItsLength() {
        bb_libGauge_Gauge gauge = new bb_libGauge_Gauge().bb_Gauge_new("horizontal", 0, 0, 10, 5);
        // Consume returns 1 while something is left: 10 - 4 leaves 6, taking the last 6 returns 0,
        // and a further Consume stays at 0 until Recharge refills it to the length 10.
        assertEquals(1, gauge.bbm_Consume(4));
        assertEquals(6, gauge.bb_size, 0);
        assertEquals(0, gauge.bbm_Consume(6));
        assertEquals(0, gauge.bbm_Consume(1));
        assertEquals(0, gauge.bb_size, 0);
        gauge.bbm_Recharge();
        assertEquals(10, gauge.bb_size, 0);
    }
}
