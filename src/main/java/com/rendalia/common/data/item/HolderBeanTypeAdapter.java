/*
 * Converts list-cell beans to and from JSON, choosing the concrete bean class from the cell type
 * through CellViewHolderFactory. deserialize reads "cell_type", looks up the class and lets the
 * shared mGson fill it. serialize does the same lookup from the bean's own cell type. When no
 * class is found or Gson throws, both fall back to DefBaseHolderBean or a placeholder value, so
 * neither method throws.
 */
package com.rendalia.common.data.item;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import list.cell.CellViewHolderFactory;

//两个对象，一个是解析，一个是生成json
public class HolderBeanTypeAdapter implements JsonDeserializer<BaseHolderBean>, JsonSerializer<BaseHolderBean> {

    private final static String KEY_CELL_TYPE = "cell_type";
    /**
     * This Gson does not have this adapter registered, so parsing into a concrete class here never
     * re-enters deserialize. Through LongAdapter, long fields accept "" or "null" as 0.
     */
    private static Gson mGson = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerAdapter())
            .registerTypeAdapter(int.class, new IntegerAdapter())
            .registerTypeAdapter(Long.class,new LongAdapter())
            .registerTypeAdapter(long.class,new LongAdapter())
            .create();

    /**
     * Fallback for unregistered cell types: it reads the common fields into DefBaseHolderBean, and
     * if even that throws, it returns an empty BaseHolderBean.
     */
    private BaseHolderBean parseDefaultBaseHolderBean(JsonElement json) {
        try {
            return mGson.fromJson(json,DefBaseHolderBean.class);
        }catch (Exception e){
            return new BaseHolderBean();
        }
    }

    @Override
    public BaseHolderBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //解析json数据
        int cellType = 0;
        // An absent key leaves cellType at 0, and the lookup below still runs with 0.
        if (json.getAsJsonObject().has(KEY_CELL_TYPE)) {
            cellType = json.getAsJsonObject().get(KEY_CELL_TYPE).getAsInt();
        }

        Class<?> aClass = CellViewHolderFactory.getInstance().getCellClass(cellType);

        if (aClass != null) {
            try {
                // On failure the stack trace is printed and a DefBaseHolderBean carrying the
                // exception message is returned, so one bad item does not end the surrounding
                // parse.
                return (BaseHolderBean) mGson.fromJson(json, aClass);
            }catch (Exception e){
                e.printStackTrace();
                BaseHolderBean defBaseHolderBean = new DefBaseHolderBean();
                defBaseHolderBean.setErrorMsg(e.getMessage());
                return defBaseHolderBean;
            }

        }

        return parseDefaultBaseHolderBean(json);

    }

    @Override
    public JsonElement serialize(BaseHolderBean src, Type typeOfSrc, JsonSerializationContext context) {
        //创建JSON对象并返回
        JsonElement json;
        int cellType = src.getCellType();
        Class<?> aClass = CellViewHolderFactory.getInstance().getCellClass(cellType);
        if (aClass != null) {
            try {
                // The tree is built from the registered class rather than from src.getClass(). Any
                // failure yields the JSON string "" instead of an object.
                json = mGson.toJsonTree(src, aClass);
            }catch (Exception e){
                return new JsonPrimitive("");
            }
        }else{
            try{
                json = mGson.toJsonTree(src, DefBaseHolderBean.class);
            }catch (Exception e){
                return new JsonPrimitive("");
            }
        }

        return json;
    }

    /**
     * Empty subclass that gives mGson a concrete target holding only the inherited BaseHolderBean
     * fields.
     */
    public static class DefBaseHolderBean extends BaseHolderBean {

    }
}
