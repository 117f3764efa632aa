/*
 * Builds list view holders for a view type through reflection and looks up cell classes for a view
 * type, using two SparseArrays that are handed to a cell type map created on first use.
 * getInstance returns one shared factory using double-checked locking. createViewHolder tries a
 * cached constructor first; otherwise it reads the holder class for the type and caches that
 * class's constructor taking a single ViewGroup.
 */
package list.cell;

import android.util.SparseArray;
import android.view.ViewGroup;

import app.celltype.HolderCellTypeMap;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.list.ICellTypeMap;

import java.lang.reflect.Constructor;

public class CellViewHolderFactory<M extends BaseViewHolder> {
    /**
     * volatile so the unlocked read in getInstance never sees a partly constructed factory.
     */
    public static volatile CellViewHolderFactory instance;

    public SparseArray<Class> holderClasses = new SparseArray<>();
    public SparseArray<Class> cellClasses = new SparseArray<>();

    public static CellViewHolderFactory getInstance() {
        if (instance == null) {
            synchronized (CellViewHolderFactory.class) {
                if (instance == null) {
                    instance = new CellViewHolderFactory();
                }
            }
        }
        return instance;
    }

    public ICellTypeMap cellTypeMap;
    public SparseArray<Constructor<M>> holderConstructors = new SparseArray<>();

    @SuppressWarnings("unchecked")
    public M createViewHolder(ViewGroup parent, int viewType) {
        // Returns null when the type has no registered holder or construction fails, so callers
        // must handle null.
        // Constructors are cached per view type after the first lookup, so later creations skip
        // getConstructor.
        Constructor<M> constructor = holderConstructors.get(viewType);
        if (constructor != null) {
            try {
                // A failure here is only printed; control falls through to the lookup below, which
                // fetches the constructor again and returns null if it fails a second time.
                return constructor.newInstance(parent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        initCellTypeMap();
        if (cellTypeMap != null && holderClasses.size() > 0) {
            // An unregistered viewType yields null here; the resulting exception is caught below,
            // so the method returns null.
            Class<?> holderClass = holderClasses.get(viewType);
            try {
                constructor = (Constructor<M>) holderClass.getConstructor(ViewGroup.class);
                holderConstructors.put(viewType, constructor);
                return constructor.newInstance(parent);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public Class<?> getCellClass(int viewType) {
        initCellTypeMap();
        if (cellTypeMap != null && cellClasses.size() > 0) {
            return cellClasses.get(viewType);
        } else {
            return null;
        }
    }

    public final void initCellTypeMap() {
        if (cellTypeMap == null) {
            try {
                cellTypeMap = HolderCellTypeMap.class.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs only on the call that creates the map, so each array is passed to it a single
            // time per factory.
            cellTypeMap.removeCellTypes(holderClasses);
            cellTypeMap.addCellTypes(cellClasses);

        }
    }

}
