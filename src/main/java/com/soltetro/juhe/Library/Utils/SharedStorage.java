/*
 * Wraps one private SharedPreferences file with buffered writes. Each Set overload puts its value
 * into a per-type map, created on first use. Nothing reaches the file until commit copies every
 * map into one editor and commits it. Objects are stored as fastjson text in the string map and
 * read back by GetObject. Getters read the file directly, so they do not see uncommitted values,
 * and they return fixed defaults for missing keys.
 */
package com.soltetro.juhe.Library.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Preferences数据存储
 */
public class SharedStorage {

    private Context mContext; //上下文对象
    private static final String TAG = "SharedStorage"; //调试输出标记
    private SharedPreferences sharedPreferences; //存储配置对象
    /**
     * commit does not clear these maps, so each later commit writes their entries again; remove
     * takes the key out of them for that reason.
     */
    private HashMap<String, String> hashStringMap;
    private HashMap<String, Boolean> hashBooleanMap;
    private HashMap<String, Integer> hashIntMap;
    private HashMap<String, Float> hashFloatMap;
    private HashMap<String, Long> hashLongMap;

    public SharedStorage(Context context) {
        // Without a name, the file is named after TAG, SharedStorage.
        this(context, TAG);
    }

    public SharedStorage(Context context, String name) {
        this.mContext = context;
        this.sharedPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedStorage Set(String key, String val) {
        if (hashStringMap == null) {
            hashStringMap = new HashMap<>();
        }
        hashStringMap.put(key, val);
        return this;
    }

    public SharedStorage Set(String key, Boolean val) {
        if (hashBooleanMap == null) {
            hashBooleanMap = new HashMap<>();
        }
        hashBooleanMap.put(key, val);
        return this;
    }

    /**
     * Values of types without their own overload, such as a Double, come here. They are serialised
     * with fastjson into the plain-string map, so GetObject can parse them back, and a later
     * String Set on the same key replaces them.
     */
    public SharedStorage Set(String key, Object val) {
        if (hashStringMap == null) {
            hashStringMap = new HashMap<>();
        }
        hashStringMap.put(key, JSON.toJSONString(val));
        return this;
    }

    public SharedStorage Set(String key, int val) {
        if (hashIntMap == null) {
            hashIntMap = new HashMap<>();
        }
        hashIntMap.put(key, val);
        return this;
    }

    public SharedStorage Set(String key, Float val) {
        if (hashFloatMap == null) {
            hashFloatMap = new HashMap<>();
        }
        hashFloatMap.put(key, val);
        return this;
    }

    public SharedStorage Set(String key, Long val) {
        if (hashLongMap == null) {
            hashLongMap = new HashMap<>();
        }
        hashLongMap.put(key, val);
        return this;
    }

    /**
     * The removal is committed at once, unlike Set, and a value for the same key still waiting
     * in a map is dropped with it.
     */
    public SharedStorage remove(String key) {
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.commit();
            // Every buffered map is checked, because the key may have been set under any type.
            for (Map<String, ?> pending : new Map[]{hashStringMap, hashBooleanMap, hashIntMap, hashFloatMap, hashLongMap}) {
                if (pending != null) {
                    pending.remove(key);
                }
            }
        } catch (Exception e) {
            // Any failure is only printed; the instance is still returned for chaining.
            e.printStackTrace();
        }
        return this;
    }

    public Map<String, ?> GetAll() {
        return sharedPreferences.getAll();
    }

    public String GetString(String key) {
        String valString = null;
        try {
            // getString throws ClassCastException when the key holds another type; that case
            // returns null, the same as a missing key.
            valString = sharedPreferences.getString(String.valueOf(key), null);
        } catch (ClassCastException e) {
            valString = null;
        }
        return valString;
    }

    public boolean GetBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public Float GetFloat(String key) {
        // Missing keys give 0 here and in GetInt and GetLong, and false in GetBoolean, so a stored
        // zero or false cannot be told apart from absence.
        return sharedPreferences.getFloat(key, 0f);
    }

    public int GetInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public <T> T GetObject(String key, Class<T> tClass) {
        // A key that was never set, or was removed, returns null without parsing.
        String val = sharedPreferences.getString(key, null);
        if (val == null) {
            return null;
        }
        return JSON.parseObject(val, tClass);
    }

    public long GetLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }


    public void commit() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Types are written in a fixed order, strings first. If a key was set under two types in
        // one commit, it ends with the value from the later type's map.
        if (hashStringMap != null) {
            Iterator iterator = hashStringMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                editor.putString(String.valueOf(entry.getKey()), entry.getValue().toString());
            }
        }
        if (hashBooleanMap != null) {
            Iterator iterator = hashBooleanMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                editor.putBoolean(String.valueOf(entry.getKey()), Boolean.valueOf(entry.getValue().toString()));
            }
        }
        if (hashIntMap != null) {
            Iterator iterator = hashIntMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                editor.putInt(String.valueOf(entry.getKey()), Integer.valueOf(entry.getValue().toString()));
            }
        }
        if (hashFloatMap != null) {
            Iterator iterator = hashFloatMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                editor.putFloat(String.valueOf(entry.getKey()), Float.valueOf(entry.getValue().toString()));
            }
        }
        if (hashLongMap != null) {
            Iterator iterator = hashLongMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                editor.putLong(String.valueOf(entry.getKey()), Long.valueOf(entry.getValue().toString()));
            }
        }
        // commit writes synchronously and blocks until the file is saved.
        editor.commit();
    }
}
