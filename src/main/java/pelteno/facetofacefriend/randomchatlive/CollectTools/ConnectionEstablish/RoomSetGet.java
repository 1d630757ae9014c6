/*
 * Holds one shared room identifier in a lazily created single instance that callers read and
 * replace through setRoomid.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

public class RoomSetGet {
    public String Roomid = "";
    public static  RoomSetGet instance = null;

    public static RoomSetGet getInstance() {
        if(instance == null){
            instance = new RoomSetGet();
        }
        return instance;
    }

    public void setRoomid(String room_id) {
        this.Roomid = room_id;
    }
}
