package com.weltedor.recordingart.bean;

/**
 * Response for adding a city; data holds only the id of the new city.
 */
public class AddCityBean {

    /**
     * Primitive int, so it reads 0 when the response has no code.
     */
    private int code;
    private City data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public City getData() {
        return data;
    }

    public void setData(City data) {
        this.data = data;
    }

    /**
     * Only the id is mapped; any other city fields in the response are ignored.
     */
    public static class City {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
