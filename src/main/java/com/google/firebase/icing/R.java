package com.google.firebase.icing;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int allowShortcuts = 2130968623;
        public static final int contentProviderUri = 2130968815;
        public static final int corpusId = 2130968822;
        public static final int corpusVersion = 2130968823;
        public static final int defaultIntentAction = 2130968882;
        public static final int defaultIntentActivity = 2130968883;
        public static final int defaultIntentData = 2130968884;
        public static final int documentMaxAgeSecs = 2130968902;
        public static final int featureType = 2130969003;
        public static final int indexPrefixes = 2130969098;
        public static final int inputEnabled = 2130969100;
        public static final int noIndex = 2130969331;
        public static final int paramName = 2130969351;
        public static final int paramValue = 2130969352;
        public static final int perAccountTemplate = 2130969360;
        public static final int schemaOrgProperty = 2130969421;
        public static final int schemaOrgType = 2130969422;
        public static final int searchEnabled = 2130969427;
        public static final int searchLabel = 2130969430;
        public static final int sectionContent = 2130969432;
        public static final int sectionFormat = 2130969433;
        public static final int sectionId = 2130969434;
        public static final int sectionType = 2130969435;
        public static final int sectionWeight = 2130969436;
        public static final int semanticallySearchable = 2130969442;
        public static final int settingsDescription = 2130969443;
        public static final int sourceClass = 2130969461;
        public static final int subsectionSeparator = 2130969482;
        public static final int toAddressesSection = 2130969588;
        public static final int trimmable = 2130969609;
        public static final int userInputSection = 2130969625;
        public static final int userInputTag = 2130969626;
        public static final int userInputValue = 2130969627;

        private attr() {
        }
    }

    public static final class id {
        public static final int contact = 2131362145;
        public static final int date = 2131362194;
        public static final int demote_common_words = 2131362205;
        public static final int demote_rfc822_hostnames = 2131362206;
        public static final int email = 2131362257;
        public static final int html = 2131362363;
        public static final int icon_uri = 2131362381;
        public static final int index_entity_types = 2131362453;
        public static final int instant_message = 2131362461;
        public static final int intent_action = 2131362462;
        public static final int intent_activity = 2131362463;
        public static final int intent_data = 2131362464;
        public static final int intent_data_id = 2131362465;
        public static final int intent_extra_data = 2131362466;
        public static final int large_icon_uri = 2131362591;
        public static final int match_global_nicknames = 2131362803;
        public static final int omnibox_title_section = 2131362915;
        public static final int omnibox_url_section = 2131362916;
        public static final int plain = 2131362940;
        public static final int rfc822 = 2131363033;
        public static final int text1 = 2131363336;
        public static final int text2 = 2131363337;
        public static final int thing_proto = 2131363361;
        public static final int url = 2131363789;

        private id() {
        }
    }

    public static final class styleable {
        public static final int Corpus_contentProviderUri = 0;
        public static final int Corpus_corpusId = 1;
        public static final int Corpus_corpusVersion = 2;
        public static final int Corpus_documentMaxAgeSecs = 3;
        public static final int Corpus_perAccountTemplate = 4;
        public static final int Corpus_schemaOrgType = 5;
        public static final int Corpus_semanticallySearchable = 6;
        public static final int Corpus_trimmable = 7;
        public static final int FeatureParam_paramName = 0;
        public static final int FeatureParam_paramValue = 1;
        public static final int GlobalSearchCorpus_allowShortcuts = 0;
        public static final int GlobalSearchSection_sectionContent = 0;
        public static final int GlobalSearchSection_sectionType = 1;
        public static final int GlobalSearch_defaultIntentAction = 0;
        public static final int GlobalSearch_defaultIntentActivity = 1;
        public static final int GlobalSearch_defaultIntentData = 2;
        public static final int GlobalSearch_searchEnabled = 3;
        public static final int GlobalSearch_searchLabel = 4;
        public static final int GlobalSearch_settingsDescription = 5;
        public static final int IMECorpus_inputEnabled = 0;
        public static final int IMECorpus_sourceClass = 1;
        public static final int IMECorpus_toAddressesSection = 2;
        public static final int IMECorpus_userInputSection = 3;
        public static final int IMECorpus_userInputTag = 4;
        public static final int IMECorpus_userInputValue = 5;
        public static final int SectionFeature_featureType = 0;
        public static final int Section_indexPrefixes = 0;
        public static final int Section_noIndex = 1;
        public static final int Section_schemaOrgProperty = 2;
        public static final int Section_sectionFormat = 3;
        public static final int Section_sectionId = 4;
        public static final int Section_sectionWeight = 5;
        public static final int Section_subsectionSeparator = 6;
        public static final int[] AppDataSearch = new int[0];
        public static final int[] Corpus = new int[]{2130968815, 2130968822, 2130968823, 2130968902, 2130969360, 2130969422, 2130969442, 2130969609};
        public static final int[] FeatureParam = new int[]{2130969351, 2130969352};
        public static final int[] GlobalSearch = new int[]{2130968882, 2130968883, 2130968884, 2130969427, 2130969430, 2130969443};
        public static final int[] GlobalSearchCorpus = new int[]{2130968623};
        public static final int[] GlobalSearchSection = new int[]{2130969432, 2130969435};
        public static final int[] IMECorpus = new int[]{2130969100, 2130969461, 2130969588, 2130969625, 2130969626, 2130969627};
        public static final int[] Section = new int[]{2130969098, 2130969331, 2130969421, 2130969433, 2130969434, 2130969436, 2130969482};
        public static final int[] SectionFeature = new int[]{2130969003};

        private styleable() {
        }
    }
}
