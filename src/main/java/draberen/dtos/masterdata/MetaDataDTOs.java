/*
 * Groups eight pieces of master data into one read-only value: four lists of plan and app-context
 * mappings, one order-sequence output, one ops-generate object, and two Optional entries. Callers
 * fill in a nested builder, and its build method passes every collected value straight to the
 * all-args constructor. equals, hashCode and toString all read the same eight fields through the
 * getters. As a result, two instances compare equal and hash alike exactly when each pair of
 * fields matches.
 */
package draberen.dtos.masterdata;

import java.util.List;
import java.util.Optional;

/**
 * Fields are final and there are no setters, but each list is kept by reference, not copied. A
 * change made later to a list the caller passed in shows through the getters and also changes
 * equals and hashCode.
 */
public final class MetaDataDTOs {
    private final List<PlanMappingDTOs.PlanMappingDTO> planMappingDTOS;
    private final List<PlanMappingDTOs.PlanColumnViewConfigDTO> planColumnViewConfigDTOS;
    private final List<PlanMappingDTOs.PlanViewConfig> planViewConfigs;
    private final List<AppCtxMappingDTOs.AppContextMappingDTO> appContextMappingDTOS;
    private final PlanMappingDTOs.OrderSequenceOutputDTO orderSequenceDTO;
    private final PlanMappingDTOs.OpsGenerate opsGenerateDTO;
    /**
     * A field typed Optional can still hold null when the builder's setter was never called.
     * Readers of bctxSubMapping and wipDefination must therefore handle three states: null, empty
     * and present.
     */
    private final Optional<BctxSubMappingDTOs.BctxSubMapping> bctxSubMapping;
    private final Optional<WIPDefinationDTOs.WIPDefination> wipDefination;

    /**
     * Each call returns a new builder with every field null, so separate callers never share
     * builder state.
     */
    public static MetaDataDTOsBuilder builder() {
        return new MetaDataDTOsBuilder();
    }

    public List<PlanMappingDTOs.PlanMappingDTO> getPlanMappingDTOS() {
        return this.planMappingDTOS;
    }

    public List<PlanMappingDTOs.PlanColumnViewConfigDTO> getPlanColumnViewConfigDTOS() {
        return this.planColumnViewConfigDTOS;
    }

    public List<PlanMappingDTOs.PlanViewConfig> getPlanViewConfigs() {
        return this.planViewConfigs;
    }

    public List<AppCtxMappingDTOs.AppContextMappingDTO> getAppContextMappingDTOS() {
        return this.appContextMappingDTOS;
    }

    public PlanMappingDTOs.OrderSequenceOutputDTO getOrderSequenceDTO() {
        return this.orderSequenceDTO;
    }

    public PlanMappingDTOs.OpsGenerate getOpsGenerateDTO() {
        return this.opsGenerateDTO;
    }

    public Optional<BctxSubMappingDTOs.BctxSubMapping> getBctxSubMapping() {
        return this.bctxSubMapping;
    }

    public Optional<WIPDefinationDTOs.WIPDefination> getWipDefination() {
        return this.wipDefination;
    }

    
    /**
     * The class is final, so instanceof here accepts only MetaDataDTOs itself. Fields are compared
     * in declaration order and the method returns false at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MetaDataDTOs)) return false; 
        final MetaDataDTOs other = (MetaDataDTOs)o;
        // Each pair is compared null-safely: null matches only null, otherwise List.equals
        // decides, so element order and each element's equals count.
        List this$planMappingDTOS = getPlanMappingDTOS(), other$planMappingDTOS = other.getPlanMappingDTOS();
        if ((this$planMappingDTOS == null) ? (other$planMappingDTOS != null) : !this$planMappingDTOS.equals(other$planMappingDTOS)) return false; 
        List this$planColumnViewConfigDTOS = getPlanColumnViewConfigDTOS(), other$planColumnViewConfigDTOS = other.getPlanColumnViewConfigDTOS();
        if ((this$planColumnViewConfigDTOS == null) ? (other$planColumnViewConfigDTOS != null) : !this$planColumnViewConfigDTOS.equals(other$planColumnViewConfigDTOS)) return false; 
        List this$planViewConfigs = getPlanViewConfigs(), other$planViewConfigs = other.getPlanViewConfigs();
        if ((this$planViewConfigs == null) ? (other$planViewConfigs != null) : !this$planViewConfigs.equals(other$planViewConfigs)) return false; 
        List this$appContextMappingDTOS = getAppContextMappingDTOS(), other$appContextMappingDTOS = other.getAppContextMappingDTOS();
        if ((this$appContextMappingDTOS == null) ? (other$appContextMappingDTOS != null) : !this$appContextMappingDTOS.equals(other$appContextMappingDTOS)) return false; 
        PlanMappingDTOs.OrderSequenceOutputDTO this$orderSequenceDTO = getOrderSequenceDTO(), other$orderSequenceDTO = other.getOrderSequenceDTO();
        if ((this$orderSequenceDTO == null) ? (other$orderSequenceDTO != null) : !this$orderSequenceDTO.equals(other$orderSequenceDTO)) return false; 
        PlanMappingDTOs.OpsGenerate this$opsGenerateDTO = getOpsGenerateDTO(), other$opsGenerateDTO = other.getOpsGenerateDTO();
        if ((this$opsGenerateDTO == null) ? (other$opsGenerateDTO != null) : !this$opsGenerateDTO.equals(other$opsGenerateDTO)) return false; 
        // Optional.equals treats an empty Optional and a null field as different, so an instance
        // built with Optional.empty() never equals one whose field was left unset.
        Optional this$bctxSubMapping = getBctxSubMapping(), other$bctxSubMapping = other.getBctxSubMapping();
        if ((this$bctxSubMapping == null) ? (other$bctxSubMapping != null) : !this$bctxSubMapping.equals(other$bctxSubMapping)) return false; 
        Optional this$wipDefination = getWipDefination(), other$wipDefination = other.getWipDefination();
        // The last comparison is negated so its result can be returned directly instead of with a
        // trailing return true.
        return !((this$wipDefination == null) ? (other$wipDefination != null) : !this$wipDefination.equals(other$wipDefination));
    }

    
    /**
     * Each field folds in as result*59 plus its hash, with 43 standing in for null. When the first
     * two fields are null, result becomes 1*59+43=102, then 102*59+43=6061. int overflow wraps
     * silently, which is harmless for a hash. The fields used match those in equals, keeping the
     * two consistent.
     */
    public int hashCode() {
        int result = 1;
        List $planMappingDTOS = getPlanMappingDTOS();
        result = result * 59 + (($planMappingDTOS == null) ? 43 : $planMappingDTOS.hashCode());
        List $planColumnViewConfigDTOS = getPlanColumnViewConfigDTOS();
        result = result * 59 + (($planColumnViewConfigDTOS == null) ? 43 : $planColumnViewConfigDTOS.hashCode());
        List $planViewConfigs = getPlanViewConfigs();
        result = result * 59 + (($planViewConfigs == null) ? 43 : $planViewConfigs.hashCode());
        List $appContextMappingDTOS = getAppContextMappingDTOS();
        result = result * 59 + (($appContextMappingDTOS == null) ? 43 : $appContextMappingDTOS.hashCode());
        PlanMappingDTOs.OrderSequenceOutputDTO $orderSequenceDTO = getOrderSequenceDTO();
        result = result * 59 + (($orderSequenceDTO == null) ? 43 : $orderSequenceDTO.hashCode());
        PlanMappingDTOs.OpsGenerate $opsGenerateDTO = getOpsGenerateDTO();
        result = result * 59 + (($opsGenerateDTO == null) ? 43 : $opsGenerateDTO.hashCode());
        Optional $bctxSubMapping = getBctxSubMapping();
        result = result * 59 + (($bctxSubMapping == null) ? 43 : $bctxSubMapping.hashCode());
        Optional $wipDefination = getWipDefination();
        return result * 59 + (($wipDefination == null) ? 43 : $wipDefination.hashCode());
    }

    
    /**
     * Embeds every field through its own toString, so the output length grows with the size of the
     * lists.
     */
    public String toString() {
        return "MetaDataDTOs(planMappingDTOS=" + getPlanMappingDTOS() + ", planColumnViewConfigDTOS=" + getPlanColumnViewConfigDTOS() + ", planViewConfigs=" + getPlanViewConfigs() + ", appContextMappingDTOS=" + getAppContextMappingDTOS() + ", orderSequenceDTO=" + getOrderSequenceDTO() + ", opsGenerateDTO=" + getOpsGenerateDTO() + ", bctxSubMapping=" + getBctxSubMapping() + ", wipDefination=" + getWipDefination() + ")";
    }

    
    /**
     * The argument order must match the field order, because build passes its values positionally.
     * Reordering parameters of the same type would silently swap them. All values are stored as
     * given, with no null checks.
     */
    public MetaDataDTOs(List<PlanMappingDTOs.PlanMappingDTO> planMappingDTOS, List<PlanMappingDTOs.PlanColumnViewConfigDTO> planColumnViewConfigDTOS, List<PlanMappingDTOs.PlanViewConfig> planViewConfigs, List<AppCtxMappingDTOs.AppContextMappingDTO> appContextMappingDTOS, PlanMappingDTOs.OrderSequenceOutputDTO orderSequenceDTO, PlanMappingDTOs.OpsGenerate opsGenerateDTO, Optional<BctxSubMappingDTOs.BctxSubMapping> bctxSubMapping, Optional<WIPDefinationDTOs.WIPDefination> wipDefination) {
        this.planMappingDTOS = planMappingDTOS;
        this.planColumnViewConfigDTOS = planColumnViewConfigDTOS;
        this.planViewConfigs = planViewConfigs;
        this.appContextMappingDTOS = appContextMappingDTOS;
        this.orderSequenceDTO = orderSequenceDTO;
        this.opsGenerateDTO = opsGenerateDTO;
        this.bctxSubMapping = bctxSubMapping;
        this.wipDefination = wipDefination;
    }

    
    /**
     * Mutable staging area. Each setter overwrites the previous value and returns the same builder
     * so calls can be chained. Unset fields stay null.
     */
    public static class MetaDataDTOsBuilder {
        private List<PlanMappingDTOs.PlanMappingDTO> planMappingDTOS;

        private List<PlanMappingDTOs.PlanColumnViewConfigDTO> planColumnViewConfigDTOS;

        private List<PlanMappingDTOs.PlanViewConfig> planViewConfigs;

        private List<AppCtxMappingDTOs.AppContextMappingDTO> appContextMappingDTOS;

        private PlanMappingDTOs.OrderSequenceOutputDTO orderSequenceDTO;

        private PlanMappingDTOs.OpsGenerate opsGenerateDTO;

        private Optional<BctxSubMappingDTOs.BctxSubMapping> bctxSubMapping;

        private Optional<WIPDefinationDTOs.WIPDefination> wipDefination;

        /**
         * Package-private, so code outside this package has to start from MetaDataDTOs.builder().
         */
        MetaDataDTOsBuilder() {}

        /**
         * Stores the list reference itself. Instances built from this builder later share that
         * list with the caller.
         */
        public MetaDataDTOsBuilder planMappingDTOS(List<PlanMappingDTOs.PlanMappingDTO> planMappingDTOS) {
            this.planMappingDTOS = planMappingDTOS;
            return this;
        }

        public MetaDataDTOsBuilder planColumnViewConfigDTOS(List<PlanMappingDTOs.PlanColumnViewConfigDTO> planColumnViewConfigDTOS) {
            this.planColumnViewConfigDTOS = planColumnViewConfigDTOS;
            return this;
        }

        public MetaDataDTOsBuilder planViewConfigs(List<PlanMappingDTOs.PlanViewConfig> planViewConfigs) {
            this.planViewConfigs = planViewConfigs;
            return this;
        }

        public MetaDataDTOsBuilder appContextMappingDTOS(List<AppCtxMappingDTOs.AppContextMappingDTO> appContextMappingDTOS) {
            this.appContextMappingDTOS = appContextMappingDTOS;
            return this;
        }

        public MetaDataDTOsBuilder orderSequenceDTO(PlanMappingDTOs.OrderSequenceOutputDTO orderSequenceDTO) {
            this.orderSequenceDTO = orderSequenceDTO;
            return this;
        }

        public MetaDataDTOsBuilder opsGenerateDTO(PlanMappingDTOs.OpsGenerate opsGenerateDTO) {
            this.opsGenerateDTO = opsGenerateDTO;
            return this;
        }

        /**
         * Passing null here differs from passing Optional.empty(), and equals on the built object
         * reflects that difference.
         */
        public MetaDataDTOsBuilder bctxSubMapping(Optional<BctxSubMappingDTOs.BctxSubMapping> bctxSubMapping) {
            this.bctxSubMapping = bctxSubMapping;
            return this;
        }

        public MetaDataDTOsBuilder wipDefination(Optional<WIPDefinationDTOs.WIPDefination> wipDefination) {
            this.wipDefination = wipDefination;
            return this;
        }

        /**
         * Performs no validation. Calling it again returns a new instance holding the same
         * references, so one builder can produce several equal objects.
         */
        public MetaDataDTOs build() {
            return new MetaDataDTOs(this.planMappingDTOS, this.planColumnViewConfigDTOS, this.planViewConfigs, this.appContextMappingDTOS, this.orderSequenceDTO, this.opsGenerateDTO, this.bctxSubMapping, this.wipDefination);
        }

        
        /**
         * Reads the builder's fields directly, not through getters, and shows null for anything
         * not yet set.
         */
        public String toString() {
            return "MetaDataDTOs.MetaDataDTOsBuilder(planMappingDTOS=" + this.planMappingDTOS + ", planColumnViewConfigDTOS=" + this.planColumnViewConfigDTOS + ", planViewConfigs=" + this.planViewConfigs + ", appContextMappingDTOS=" + this.appContextMappingDTOS + ", orderSequenceDTO=" + this.orderSequenceDTO + ", opsGenerateDTO=" + this.opsGenerateDTO + ", bctxSubMapping=" + this.bctxSubMapping + ", wipDefination=" + this.wipDefination + ")";
        }
    }
}
