/*
 * Registers, for each integer cell type, the class that holds that cell's data and the class that
 * displays it, by writing Class objects into two SparseArrays that the caller supplies.
 * addCellTypes fills one array with data classes, and removeCellTypes fills the other with holder
 * classes; both methods only call put, so neither removes anything. The class keeps no state of
 * its own, so the two methods can run in either order and be repeated, and each call writes the
 * same fixed set of keys into whatever array it receives. A caller then pairs the two arrays by
 * key, looking up one cell type in both to get its data class and its holder class.
 */
package app.celltype;

import android.util.SparseArray;

import com.rendalia.common.data.item.HolderBean1000;
import com.rendalia.common.data.item.HolderBean10001;
import com.rendalia.common.data.item.HolderBean10002;
import com.rendalia.common.data.item.HolderBean10003;
import com.rendalia.common.data.item.HolderBean10004;
import com.rendalia.common.data.item.HolderBean10005;
import com.rendalia.common.data.item.HolderBean10006;
import com.rendalia.common.data.item.HolderBean10007;
import com.rendalia.common.data.item.HolderBean10008;
import com.rendalia.common.data.item.HolderBean10009;
import com.rendalia.common.data.item.HolderBean1001;
import com.rendalia.common.data.item.HolderBean10010;
import com.rendalia.common.data.item.HolderBean10012;
import com.rendalia.common.data.item.HolderBean10013;
import com.rendalia.common.data.item.HolderBean10014;
import com.rendalia.common.data.item.HolderBean1002;
import com.rendalia.common.data.item.HolderBean1004;
import com.rendalia.common.data.item.HolderBean1007;
import com.rendalia.common.data.item.HolderBean1009;
import com.rendalia.common.data.item.HolderBean1010;
import com.rendalia.common.data.item.HolderBean1011;
import com.rendalia.common.data.item.HolderBean1014;
import com.rendalia.common.data.item.HolderBean1018;
import com.rendalia.common.data.item.HolderBean1019;
import com.rendalia.common.data.item.HolderBean1020;
import com.rendalia.common.data.item.HolderBean1021;
import com.rendalia.common.data.item.HolderBean1022;
import com.rendalia.common.data.item.HolderBean1023;
import com.rendalia.common.data.item.HolderBean1024;
import com.rendalia.common.data.item.HolderBean30001;
import com.rendalia.common.data.item.HolderBean30002;
import com.rendalia.common.data.item.HolderBean30003;
import com.rendalia.common.data.item.HolderBean30004;
import com.rendalia.common.data.item.HolderBean40001;
import com.rendalia.common.data.item.HolderBean40003;
import com.rendalia.common.data.item.HolderBean40004;
import com.rendalia.common.data.item.HolderBean40005;
import com.rendalia.common.data.item.HolderBean40006;
import com.rendalia.common.data.item.HolderBean40007;
import com.rendalia.common.data.item.HolderBean40008;
import com.rendalia.common.data.item.HolderBean40009;
import com.rendalia.common.data.item.HolderBean50001;
import com.rendalia.common.data.item.HolderBean50002;
import com.rendalia.common.data.item.HolderBean50003;
import com.rendalia.common.data.item.HolderBean50004;
import com.rendalia.common.data.item.HolderBean50005;
import com.rendalia.common.data.item.HolderBean50006;
import com.rendalia.common.data.item.HolderBean50007;
import com.rendalia.common.data.item.HolderBean50008;
import com.rendalia.common.data.item.HolderBean50009;
import com.rendalia.common.data.item.HolderBean50010;
import com.rendalia.common.data.item.HolderBean50011;
import com.rendalia.common.data.item.HolderBean50012;
import com.rendalia.common.data.item.HolderBean50013;
import com.rendalia.common.data.item.HolderBean50014;
import com.rendalia.common.data.item.HolderBean50015;
import com.rendalia.common.data.item.HolderBean50016;
import com.rendalia.common.data.item.HolderBean50017;
import com.rendalia.common.data.item.HolderBean50018;
import com.rendalia.common.data.item.HolderBean50019;
import com.rendalia.common.data.item.HolderBean50020;
import com.rendalia.common.data.item.HolderBean50021;
import com.rendalia.common.data.item.HolderBean60001;
import com.rendalia.common.data.item.HolderBean60002;
import com.rendalia.common.data.item.HolderBean60003;
import com.rendalia.common.data.item.HolderBean60004;
import com.rendalia.common.data.item.HolderBean60005;
import com.rendalia.common.data.item.HolderBean70001;
import com.rendalia.common.data.item.HolderBean70002;
import com.rendalia.common.data.item.HolderBean80001;
import com.rendalia.common.data.item.HolderBean80002;
import com.rendalia.common.data.item.HolderBean80003;
import com.rendalia.common.data.item.HolderBean80004;
import com.rendalia.common.data.item.HolderBean90007;
import com.rendalia.common.data.item.HolderBean90008;
import com.rendalia.common.holder.Holder1000;
import com.rendalia.common.holder.Holder10001;
import com.rendalia.common.holder.Holder10002;
import com.rendalia.common.holder.Holder10003;
import com.rendalia.common.holder.Holder10004;
import com.rendalia.common.holder.Holder10005;
import com.rendalia.common.holder.Holder10006;
import com.rendalia.common.holder.Holder10007;
import com.rendalia.common.holder.Holder10008;
import com.rendalia.common.holder.Holder10009;
import com.rendalia.common.holder.Holder1001;
import com.rendalia.common.holder.Holder10010;
import com.rendalia.common.holder.Holder10012;
import com.rendalia.common.holder.Holder10013;
import com.rendalia.common.holder.Holder10014;
import com.rendalia.common.holder.Holder1007;
import com.rendalia.common.holder.Holder1010;
import com.rendalia.common.holder.Holder1013;
import com.rendalia.common.holder.Holder1014;
import com.rendalia.common.holder.Holder1016;
import com.rendalia.common.holder.Holder1017;
import com.rendalia.common.holder.Holder1018;
import com.rendalia.common.holder.Holder1019;
import com.rendalia.common.holder.Holder1020;
import com.rendalia.common.holder.Holder1021;
import com.rendalia.common.holder.Holder1022;
import com.rendalia.common.holder.Holder1023;
import com.rendalia.common.holder.Holder1024;
import com.rendalia.common.holder.Holder30003;
import com.rendalia.common.holder.Holder40001;
import com.rendalia.common.holder.Holder40003;
import com.rendalia.common.holder.Holder40004;
import com.rendalia.common.holder.Holder40005;
import com.rendalia.common.holder.Holder40006;
import com.rendalia.common.holder.Holder40007;
import com.rendalia.common.holder.Holder40008;
import com.rendalia.common.holder.Holder40009;
import com.rendalia.common.holder.Holder50001;
import com.rendalia.common.holder.Holder50002;
import com.rendalia.common.holder.Holder50003;
import com.rendalia.common.holder.Holder50004;
import com.rendalia.common.holder.Holder50005;
import com.rendalia.common.holder.Holder50006;
import com.rendalia.common.holder.Holder50007;
import com.rendalia.common.holder.Holder50008;
import com.rendalia.common.holder.Holder50009;
import com.rendalia.common.holder.Holder50010;
import com.rendalia.common.holder.Holder50011;
import com.rendalia.common.holder.Holder50012;
import com.rendalia.common.holder.Holder50013;
import com.rendalia.common.holder.Holder50014;
import com.rendalia.common.holder.Holder50015;
import com.rendalia.common.holder.Holder50016;
import com.rendalia.common.holder.Holder50017;
import com.rendalia.common.holder.Holder50018;
import com.rendalia.common.holder.Holder50019;
import com.rendalia.common.holder.Holder50020;
import com.rendalia.common.holder.Holder50021;
import com.rendalia.common.holder.Holder60001;
import com.rendalia.common.holder.Holder60002;
import com.rendalia.common.holder.Holder60003;
import com.rendalia.common.holder.Holder60004;
import com.rendalia.common.holder.Holder60005;
import com.rendalia.common.holder.Holder70001;
import com.rendalia.common.holder.Holder70002;
import com.rendalia.common.holder.Holder80001;
import com.rendalia.common.holder.Holder80002;
import com.rendalia.common.holder.Holder80003;
import com.rendalia.common.holder.Holder80004;
import com.rendalia.common.holder.Holder90001;
import com.rendalia.common.holder.Holder90002;
import com.rendalia.common.holder.Holder90005;
import com.rendalia.common.holder.Holder90006;
import com.rendalia.common.holder.Holder90007;
import com.rendalia.common.holder.Holder90008;
import com.rendalia.common.holder.h1002.Holder1002;
import com.rendalia.common.holder.h1004.Holder1004;
import com.rendalia.common.holder.h1009.Holder1009;
import com.rendalia.common.holder.h30001.Holder30001;
import com.rendalia.common.holder.h30002.Holder30002;
import com.rendalia.common.holder.h30004.Holder30004;
import com.rendalia.common.list.ICellTypeMap;

/**
 * 按单元格类型注册数据类和视图持有者类
 */
public class HolderCellTypeMap implements ICellTypeMap {

    /**
     * Puts 75 data classes, each under its own int key, and returns nothing. The parameter is a
     * raw SparseArray, so nothing checks the value type; every stored value is a Class object, and
     * a reader must cast what get returns. SparseArray.put replaces any value already stored under
     * the same key, so keys already in the array that are not listed here are left as they were. A
     * null array throws a NullPointerException at the first put, before anything is written.
     */
    @Override
    public void addCellTypes(SparseArray cellTypes) {
        // Keys go in ascending order. SparseArray keeps its keys sorted and finds them by binary
        // search, so on an empty array each put lands after the last key and no entries shift. Any
        // other order would give the same contents, only with more copying inside the array.
        cellTypes.put(1000, HolderBean1000.class);
        cellTypes.put(1001, HolderBean1001.class);
        cellTypes.put(1002, HolderBean1002.class);
        // 1003 is skipped, as are 1005, 1006, 1008, 1012 and 1013 in this array. The keys are not
        // contiguous, so get(1003) returns null, and any lookup must allow for a key with no
        // class.
        cellTypes.put(1004, HolderBean1004.class);
        cellTypes.put(1007, HolderBean1007.class);
        cellTypes.put(1009, HolderBean1009.class);
        cellTypes.put(1010, HolderBean1010.class);
        cellTypes.put(1011, HolderBean1011.class);
        cellTypes.put(1014, HolderBean1014.class);
        // 1015 through 1017 are absent here. Because put overwrites, calling this method twice on
        // the same array leaves it unchanged the second time. For example, 1018 still maps to
        // HolderBean1018 after both calls.
        cellTypes.put(1018, HolderBean1018.class);
        cellTypes.put(1019, HolderBean1019.class);
        cellTypes.put(1020, HolderBean1020.class);
        cellTypes.put(1021, HolderBean1021.class);
        cellTypes.put(1022, HolderBean1022.class);
        cellTypes.put(1023, HolderBean1023.class);
        cellTypes.put(1024, HolderBean1024.class);
        // From here on, keys come in groups that start at 10001, 30001, 40001 and so on up to
        // 90007. Nothing in this class reads the group a key falls in; each key is used only as a
        // distinct int.
        cellTypes.put(10001, HolderBean10001.class);
        cellTypes.put(10002, HolderBean10002.class);
        cellTypes.put(10003, HolderBean10003.class);
        cellTypes.put(10004, HolderBean10004.class);
        cellTypes.put(10005, HolderBean10005.class);
        cellTypes.put(10006, HolderBean10006.class);
        cellTypes.put(10007, HolderBean10007.class);
        cellTypes.put(10008, HolderBean10008.class);
        cellTypes.put(10009, HolderBean10009.class);
        // 10011 is skipped in both arrays, so neither array has a class for that key.
        cellTypes.put(10010, HolderBean10010.class);
        cellTypes.put(10012, HolderBean10012.class);
        cellTypes.put(10013, HolderBean10013.class);
        cellTypes.put(10014, HolderBean10014.class);
        // The data classes for 30001 to 30004 come from the same package as every other data
        // class. Only the holder side imports some of its classes from subpackages.
        cellTypes.put(30001, HolderBean30001.class);
        cellTypes.put(30002, HolderBean30002.class);
        cellTypes.put(30003, HolderBean30003.class);
        cellTypes.put(30004, HolderBean30004.class);
        // 40002 is absent in both arrays, so get(40002) returns null in each, while the keys on
        // either side of it, 40001 and 40003, resolve.
        cellTypes.put(40001, HolderBean40001.class);
        cellTypes.put(40003, HolderBean40003.class);
        cellTypes.put(40004, HolderBean40004.class);
        cellTypes.put(40005, HolderBean40005.class);
        cellTypes.put(40006, HolderBean40006.class);
        cellTypes.put(40007, HolderBean40007.class);
        cellTypes.put(40008, HolderBean40008.class);
        cellTypes.put(40009, HolderBean40009.class);
        // The 50000 group is the largest: 21 keys in a row, 50001 through 50021, with no gaps,
        // matching the holder group key for key.
        cellTypes.put(50001, HolderBean50001.class);
        cellTypes.put(50002, HolderBean50002.class);
        cellTypes.put(50003, HolderBean50003.class);
        cellTypes.put(50004, HolderBean50004.class);
        cellTypes.put(50005, HolderBean50005.class);
        cellTypes.put(50006, HolderBean50006.class);
        cellTypes.put(50007, HolderBean50007.class);
        cellTypes.put(50008, HolderBean50008.class);
        cellTypes.put(50009, HolderBean50009.class);
        cellTypes.put(50010, HolderBean50010.class);
        cellTypes.put(50011, HolderBean50011.class);
        cellTypes.put(50012, HolderBean50012.class);
        cellTypes.put(50013, HolderBean50013.class);
        cellTypes.put(50014, HolderBean50014.class);
        cellTypes.put(50015, HolderBean50015.class);
        cellTypes.put(50016, HolderBean50016.class);
        cellTypes.put(50017, HolderBean50017.class);
        cellTypes.put(50018, HolderBean50018.class);
        cellTypes.put(50019, HolderBean50019.class);
        cellTypes.put(50020, HolderBean50020.class);
        cellTypes.put(50021, HolderBean50021.class);
        // The 60000, 70000 and 80000 groups are also unbroken runs, of 5, 2 and 4 keys.
        cellTypes.put(60001, HolderBean60001.class);
        cellTypes.put(60002, HolderBean60002.class);
        cellTypes.put(60003, HolderBean60003.class);
        cellTypes.put(60004, HolderBean60004.class);
        cellTypes.put(60005, HolderBean60005.class);
        cellTypes.put(70001, HolderBean70001.class);
        cellTypes.put(70002, HolderBean70002.class);
        cellTypes.put(80001, HolderBean80001.class);
        cellTypes.put(80002, HolderBean80002.class);
        cellTypes.put(80003, HolderBean80003.class);
        cellTypes.put(80004, HolderBean80004.class);
        // 90007 and 90008 are the only 9xxxx numbers with a data class. Holders are also put for
        // 90001, 90002, 90005 and 90006, which get no data class here.
        cellTypes.put(90007, HolderBean90007.class);
        // After the last put, each of the 75 keys maps to the class named here. If the array
        // already held 1000 mapped to some other class, that entry now holds HolderBean1000, and
        // its size has grown only by the keys it lacked.
        cellTypes.put(90008, HolderBean90008.class);
    }

    /**
     * Puts 81 holder classes into the given array, one per key. It follows the same rules as
     * addCellTypes: a raw type, overwriting put, other keys untouched, and a NullPointerException
     * on a null array before any write.
     */
    @Override
    public void removeCellTypes(SparseArray cellHolders) {
        // The holder keys differ from the data keys. 1013, 1016, 1017, 90001, 90002, 90005 and 90006
        // appear only here, and 1011 appears only in addCellTypes. A key missing from one array
        // makes SparseArray.get return null for it in that array.
        cellHolders.put(1000, Holder1000.class);
        cellHolders.put(1001, Holder1001.class);
        // Holder1002 is imported from a subpackage, as are Holder1004, Holder1009, Holder30001,
        // Holder30002 and Holder30004. The key stays a plain int, so the package a holder comes
        // from has no effect on how it is stored or found.
        cellHolders.put(1002, Holder1002.class);
        cellHolders.put(1004, Holder1004.class);
        cellHolders.put(1007, Holder1007.class);
        cellHolders.put(1009, Holder1009.class);
        cellHolders.put(1010, Holder1010.class);
        // Example of a holder-only key: for 1013 this array returns Holder1013, while the data
        // array from addCellTypes returns null. A caller that needs both classes must handle that
        // null.
        cellHolders.put(1013, Holder1013.class);
        cellHolders.put(1014, Holder1014.class);
        // 1016 and 1017 are placed between 1014 and 1018, so the ascending key order holds even
        // with holder-only keys mixed in.
        cellHolders.put(1016, Holder1016.class);
        cellHolders.put(1017, Holder1017.class);
        cellHolders.put(1018, Holder1018.class);
        cellHolders.put(1019, Holder1019.class);
        cellHolders.put(1020, Holder1020.class);
        cellHolders.put(1021, Holder1021.class);
        cellHolders.put(1022, Holder1022.class);
        cellHolders.put(1023, Holder1023.class);
        cellHolders.put(1024, Holder1024.class);
        // From 10001 through 80004, the keys match addCellTypes one for one, so any key in that
        // range that resolves here also resolves to a data class there.
        cellHolders.put(10001, Holder10001.class);
        cellHolders.put(10002, Holder10002.class);
        cellHolders.put(10003, Holder10003.class);
        cellHolders.put(10004, Holder10004.class);
        cellHolders.put(10005, Holder10005.class);
        cellHolders.put(10006, Holder10006.class);
        cellHolders.put(10007, Holder10007.class);
        cellHolders.put(10008, Holder10008.class);
        cellHolders.put(10009, Holder10009.class);
        cellHolders.put(10010, Holder10010.class);
        cellHolders.put(10012, Holder10012.class);
        cellHolders.put(10013, Holder10013.class);
        cellHolders.put(10014, Holder10014.class);
        cellHolders.put(30001, Holder30001.class);
        cellHolders.put(30002, Holder30002.class);
        cellHolders.put(30003, Holder30003.class);
        cellHolders.put(30004, Holder30004.class);
        // As in the data array, 40002 is skipped while 40001 and 40003 to 40009 are present.
        cellHolders.put(40001, Holder40001.class);
        cellHolders.put(40003, Holder40003.class);
        cellHolders.put(40004, Holder40004.class);
        cellHolders.put(40005, Holder40005.class);
        cellHolders.put(40006, Holder40006.class);
        cellHolders.put(40007, Holder40007.class);
        cellHolders.put(40008, Holder40008.class);
        cellHolders.put(40009, Holder40009.class);
        // These 21 holders pair with HolderBean50001 through HolderBean50021 under the same keys.
        cellHolders.put(50001, Holder50001.class);
        cellHolders.put(50002, Holder50002.class);
        cellHolders.put(50003, Holder50003.class);
        cellHolders.put(50004, Holder50004.class);
        cellHolders.put(50005, Holder50005.class);
        cellHolders.put(50006, Holder50006.class);
        cellHolders.put(50007, Holder50007.class);
        cellHolders.put(50008, Holder50008.class);
        cellHolders.put(50009, Holder50009.class);
        cellHolders.put(50010, Holder50010.class);
        cellHolders.put(50011, Holder50011.class);
        cellHolders.put(50012, Holder50012.class);
        cellHolders.put(50013, Holder50013.class);
        cellHolders.put(50014, Holder50014.class);
        cellHolders.put(50015, Holder50015.class);
        cellHolders.put(50016, Holder50016.class);
        cellHolders.put(50017, Holder50017.class);
        cellHolders.put(50018, Holder50018.class);
        cellHolders.put(50019, Holder50019.class);
        cellHolders.put(50020, Holder50020.class);
        cellHolders.put(50021, Holder50021.class);
        // Each of the 60000, 70000 and 80000 holders has a data class under the same key in
        // addCellTypes.
        cellHolders.put(60001, Holder60001.class);
        cellHolders.put(60002, Holder60002.class);
        cellHolders.put(60003, Holder60003.class);
        cellHolders.put(60004, Holder60004.class);
        cellHolders.put(60005, Holder60005.class);
        cellHolders.put(70001, Holder70001.class);
        cellHolders.put(70002, Holder70002.class);
        cellHolders.put(80001, Holder80001.class);
        cellHolders.put(80002, Holder80002.class);
        cellHolders.put(80003, Holder80003.class);
        cellHolders.put(80004, Holder80004.class);
        // 90001, 90002, 90005 and 90006 have holders but no data class in addCellTypes. Only 90007
        // and 90008 are registered in both arrays.
        cellHolders.put(90001, Holder90001.class);
        // 90003 and 90004 are absent from both arrays, so get returns null for them on either
        // side.
        cellHolders.put(90002, Holder90002.class);
        cellHolders.put(90005,  Holder90005.class);
        cellHolders.put(90006,  Holder90006.class);
        cellHolders.put(90007, Holder90007.class);
        // The last and largest key is put last, keeping the puts in ascending order. Afterwards
        // the array holds every one of the 81 keys, and its size has grown by at most 81,
        // depending on how many keys were already there.
        cellHolders.put(90008, Holder90008.class);
    }
}
