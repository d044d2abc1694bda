/*
 * Holds two lists, dynamic and evolve, both typed as the nested DynamicBean, so every element of
 * either list carries the same six string fields. The nested EvolveBean repeats those six fields
 * and their accessors exactly, yet neither list here is declared with it. All members are plain
 * private fields with getter and setter pairs, and the lists are stored and returned as the same
 * references, with no copying.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

public class GetTaskEvenlve2 extends BaseBean {
    private List<DynamicBean> dynamic;
    /**
     * Typed as DynamicBean, not EvolveBean, so code reading this list gets DynamicBean elements.
     */
    private List<DynamicBean> evolve;

    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<DynamicBean> dynamic) {
        this.dynamic = dynamic;
    }

    public List<DynamicBean> getEvolve() {
        return evolve;
    }

    public void setEvolve(List<DynamicBean> evolve) {
        this.evolve = evolve;
    }

    /**
     * Static nested class, so it needs no outer instance; its fields match the sample keys below,
     * and adderid is a String even though the sample value is numeric.
     */
    public static class DynamicBean {
        /**
         * addTime : 2018-12-05 10:19:26
         * adder :
         * adderPostName : 测试01
         * adderid : 23
         * imageurl : OA/TaskImage/20181205101926.jpg
         * evolveIntro : 1111111111111
         */

        private String addTime;
        private String adder;
        private String adderPostName;
        private String adderid;
        /**
         * Kept as the path the sample shows, with no scheme or host, so any full address must be
         * built by the caller.
         */
        private String imageurl;
        private String evolveIntro;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAdder() {
            return adder;
        }

        public void setAdder(String adder) {
            this.adder = adder;
        }

        public String getAdderPostName() {
            return adderPostName;
        }

        public void setAdderPostName(String adderPostName) {
            this.adderPostName = adderPostName;
        }

        public String getAdderid() {
            return adderid;
        }

        public void setAdderid(String adderid) {
            this.adderid = adderid;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getEvolveIntro() {
            return evolveIntro;
        }

        public void setEvolveIntro(String evolveIntro) {
            this.evolveIntro = evolveIntro;
        }
    }

    /**
     * Field-for-field copy of DynamicBean with identical accessors; a change to the fields of one
     * class is not reflected in the other.
     */
    public static class EvolveBean {
        /**
         * addTime : 2018-12-05 10:19:26
         * adder :
         * adderPostName : 测试01
         * adderid : 23
         * imageurl : OA/TaskImage/20181205101926.jpg
         * evolveIntro : 1111111111111
         */

        private String addTime;
        private String adder;
        private String adderPostName;
        private String adderid;
        private String imageurl;
        private String evolveIntro;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAdder() {
            return adder;
        }

        public void setAdder(String adder) {
            this.adder = adder;
        }

        public String getAdderPostName() {
            return adderPostName;
        }

        public void setAdderPostName(String adderPostName) {
            this.adderPostName = adderPostName;
        }

        public String getAdderid() {
            return adderid;
        }

        public void setAdderid(String adderid) {
            this.adderid = adderid;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getEvolveIntro() {
            return evolveIntro;
        }

        public void setEvolveIntro(String evolveIntro) {
            this.evolveIntro = evolveIntro;
        }
    }


}
