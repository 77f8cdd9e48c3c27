/*
 * Maps every value class the logging encoders handle to its singleton encoder, by calling a on the
 * object passed in once per class. LogEventEncoder hands INSTANCE to both of its output paths, the
 * JSON writer and ProtoEncoderBuilder, so this one list decides which classes either format can
 * encode. The registry keeps no state of its own, and all results live in the object it fills.
 */
package app.encoding;

public final class ProtoEncoderRegistry implements S2.a_2 {
    /**
     * Typed as S2.a_2, so callers reach only the registration method; the private constructor
     * keeps this the sole instance.
     */
    public static final S2.a_2 INSTANCE = new ProtoEncoderRegistry();
    private ProtoEncoderRegistry() {}

    @Override
    public final void a(S2.b_2 config) {
        // LoggingEvent is the type LogEventEncoder.toBytes encodes. LogConfig is the config
        // toBytes builds and attaches to the event builder before building it, so both must stay
        // registered.
        config.a(LoggingEvent.class, LoggingEventEncoder.INSTANCE);
        config.a(LogConfig.class, LogConfigEncoder.INSTANCE);
        // Header family: twelve classes, HeaderRecord through HeaderNode, each paired with its own
        // Encoder singleton. They follow the Record, Entry, Section, Block, Part, Segment, Group,
        // Element, Component, Item, Unit, Node order that every family below keeps, although some
        // families have other types inserted among them.
        config.a(HeaderRecord.class, HeaderRecordEncoder.INSTANCE);
        config.a(HeaderEntry.class, HeaderEntryEncoder.INSTANCE);
        config.a(HeaderSection.class, HeaderSectionEncoder.INSTANCE);
        config.a(HeaderBlock.class, HeaderBlockEncoder.INSTANCE);
        config.a(HeaderPart.class, HeaderPartEncoder.INSTANCE);
        config.a(HeaderSegment.class, HeaderSegmentEncoder.INSTANCE);
        config.a(HeaderGroup.class, HeaderGroupEncoder.INSTANCE);
        config.a(HeaderElement.class, HeaderElementEncoder.INSTANCE);
        config.a(HeaderComponent.class, HeaderComponentEncoder.INSTANCE);
        config.a(HeaderItem.class, HeaderItemEncoder.INSTANCE);
        config.a(HeaderUnit.class, HeaderUnitEncoder.INSTANCE);
        config.a(HeaderNode.class, HeaderNodeEncoder.INSTANCE);
        // Payload family follows the same twelve-member pattern, PayloadRecord through
        // PayloadNode, each with its matching Encoder singleton.
        config.a(PayloadRecord.class, PayloadRecordEncoder.INSTANCE);
        config.a(PayloadEntry.class, PayloadEntryEncoder.INSTANCE);
        config.a(PayloadSection.class, PayloadSectionEncoder.INSTANCE);
        config.a(PayloadBlock.class, PayloadBlockEncoder.INSTANCE);
        config.a(PayloadPart.class, PayloadPartEncoder.INSTANCE);
        config.a(PayloadSegment.class, PayloadSegmentEncoder.INSTANCE);
        config.a(PayloadGroup.class, PayloadGroupEncoder.INSTANCE);
        config.a(PayloadElement.class, PayloadElementEncoder.INSTANCE);
        config.a(PayloadComponent.class, PayloadComponentEncoder.INSTANCE);
        config.a(PayloadItem.class, PayloadItemEncoder.INSTANCE);
        config.a(PayloadUnit.class, PayloadUnitEncoder.INSTANCE);
        config.a(PayloadNode.class, PayloadNodeEncoder.INSTANCE);
        // Context family, ContextRecord through ContextNode, is again twelve classes and ends
        // before the first event type in the list.
        config.a(ContextRecord.class, ContextRecordEncoder.INSTANCE);
        config.a(ContextEntry.class, ContextEntryEncoder.INSTANCE);
        config.a(ContextSection.class, ContextSectionEncoder.INSTANCE);
        config.a(ContextBlock.class, ContextBlockEncoder.INSTANCE);
        config.a(ContextPart.class, ContextPartEncoder.INSTANCE);
        config.a(ContextSegment.class, ContextSegmentEncoder.INSTANCE);
        config.a(ContextGroup.class, ContextGroupEncoder.INSTANCE);
        config.a(ContextElement.class, ContextElementEncoder.INSTANCE);
        config.a(ContextComponent.class, ContextComponentEncoder.INSTANCE);
        config.a(ContextItem.class, ContextItemEncoder.INSTANCE);
        config.a(ContextUnit.class, ContextUnitEncoder.INSTANCE);
        config.a(ContextNode.class, ContextNodeEncoder.INSTANCE);
        // LanguageIdEvent is paired with LanguageIdEventEncoder, which declares
        // inferenceCommonLogEvent, options, identifyLanguageResult and
        // identifyPossibleLanguagesResult at tags 1 to 4.
        config.a(LanguageIdEvent.class, LanguageIdEventEncoder.INSTANCE);
        // The Attribute family starts here; its twelve members, AttributeRecord through
        // AttributeNode, are split by three event types placed among them.
        config.a(AttributeRecord.class, AttributeRecordEncoder.INSTANCE);
        config.a(AttributeEntry.class, AttributeEntryEncoder.INSTANCE);
        // LanguageConfidence sits inside the Attribute run; its encoder declares confidence at tag
        // 1 and languageCode at tag 2.
        config.a(LanguageConfidence.class, LanguageConfidenceEncoder.INSTANCE);
        config.a(AttributeSection.class, AttributeSectionEncoder.INSTANCE);
        config.a(AttributeBlock.class, AttributeBlockEncoder.INSTANCE);
        config.a(AttributePart.class, AttributePartEncoder.INSTANCE);
        // ImageInferenceEvent uses the encoder with inferenceCommonLogEvent, options and imageInfo
        // at tags 1, 2 and 3.
        config.a(ImageInferenceEvent.class, ImageInferenceEventEncoder.INSTANCE);
        config.a(AttributeSegment.class, AttributeSegmentEncoder.INSTANCE);
        config.a(AttributeGroup.class, AttributeGroupEncoder.INSTANCE);
        config.a(AttributeElement.class, AttributeElementEncoder.INSTANCE);
        config.a(AttributeComponent.class, AttributeComponentEncoder.INSTANCE);
        // ImageLogEvent gets its own encoder, even though that encoder declares the same three
        // names and tags as the ImageInferenceEvent one.
        config.a(ImageLogEvent.class, ImageLogEventEncoder.INSTANCE);
        config.a(AttributeItem.class, AttributeItemEncoder.INSTANCE);
        config.a(AttributeUnit.class, AttributeUnitEncoder.INSTANCE);
        config.a(AttributeNode.class, AttributeNodeEncoder.INSTANCE);
        // Property family runs PropertyRecord through PropertyNode, with AbstractSampleRecord
        // placed after PropertySection.
        config.a(PropertyRecord.class, PropertyRecordEncoder.INSTANCE);
        config.a(PropertyEntry.class, PropertyEntryEncoder.INSTANCE);
        config.a(PropertySection.class, PropertySectionEncoder.INSTANCE);
        // AbstractSampleRecord is an empty abstract class, registered by its own Class object
        // alongside the concrete types.
        config.a(AbstractSampleRecord.class, AbstractSampleRecordEncoder.INSTANCE);
        config.a(PropertyBlock.class, PropertyBlockEncoder.INSTANCE);
        config.a(PropertyPart.class, PropertyPartEncoder.INSTANCE);
        config.a(PropertySegment.class, PropertySegmentEncoder.INSTANCE);
        config.a(PropertyGroup.class, PropertyGroupEncoder.INSTANCE);
        config.a(PropertyElement.class, PropertyElementEncoder.INSTANCE);
        config.a(PropertyComponent.class, PropertyComponentEncoder.INSTANCE);
        config.a(PropertyItem.class, PropertyItemEncoder.INSTANCE);
        config.a(PropertyUnit.class, PropertyUnitEncoder.INSTANCE);
        config.a(PropertyNode.class, PropertyNodeEncoder.INSTANCE);
        // Option family: OptionRecord to OptionNode, twelve classes with no other types mixed in.
        config.a(OptionRecord.class, OptionRecordEncoder.INSTANCE);
        config.a(OptionEntry.class, OptionEntryEncoder.INSTANCE);
        config.a(OptionSection.class, OptionSectionEncoder.INSTANCE);
        config.a(OptionBlock.class, OptionBlockEncoder.INSTANCE);
        config.a(OptionPart.class, OptionPartEncoder.INSTANCE);
        config.a(OptionSegment.class, OptionSegmentEncoder.INSTANCE);
        config.a(OptionGroup.class, OptionGroupEncoder.INSTANCE);
        config.a(OptionElement.class, OptionElementEncoder.INSTANCE);
        config.a(OptionComponent.class, OptionComponentEncoder.INSTANCE);
        config.a(OptionItem.class, OptionItemEncoder.INSTANCE);
        config.a(OptionUnit.class, OptionUnitEncoder.INSTANCE);
        config.a(OptionNode.class, OptionNodeEncoder.INSTANCE);
        // Setting family runs SettingRecord through SettingNode, with MetricsEvent placed just
        // before SettingNode.
        config.a(SettingRecord.class, SettingRecordEncoder.INSTANCE);
        config.a(SettingEntry.class, SettingEntryEncoder.INSTANCE);
        config.a(SettingSection.class, SettingSectionEncoder.INSTANCE);
        config.a(SettingBlock.class, SettingBlockEncoder.INSTANCE);
        config.a(SettingPart.class, SettingPartEncoder.INSTANCE);
        config.a(SettingSegment.class, SettingSegmentEncoder.INSTANCE);
        config.a(SettingGroup.class, SettingGroupEncoder.INSTANCE);
        config.a(SettingElement.class, SettingElementEncoder.INSTANCE);
        config.a(SettingComponent.class, SettingComponentEncoder.INSTANCE);
        config.a(SettingItem.class, SettingItemEncoder.INSTANCE);
        config.a(SettingUnit.class, SettingUnitEncoder.INSTANCE);
        // MetricsEvent maps to the encoder that declares numSamples, errorCode and metricResults
        // at tags 1 to 3.
        config.a(MetricsEvent.class, MetricsEventEncoder.INSTANCE);
        config.a(SettingNode.class, SettingNodeEncoder.INSTANCE);
        // Status family: StatusRecord through StatusNode, twelve classes in a row.
        config.a(StatusRecord.class, StatusRecordEncoder.INSTANCE);
        config.a(StatusEntry.class, StatusEntryEncoder.INSTANCE);
        config.a(StatusSection.class, StatusSectionEncoder.INSTANCE);
        config.a(StatusBlock.class, StatusBlockEncoder.INSTANCE);
        config.a(StatusPart.class, StatusPartEncoder.INSTANCE);
        config.a(StatusSegment.class, StatusSegmentEncoder.INSTANCE);
        config.a(StatusGroup.class, StatusGroupEncoder.INSTANCE);
        config.a(StatusElement.class, StatusElementEncoder.INSTANCE);
        config.a(StatusComponent.class, StatusComponentEncoder.INSTANCE);
        config.a(StatusItem.class, StatusItemEncoder.INSTANCE);
        config.a(StatusUnit.class, StatusUnitEncoder.INSTANCE);
        config.a(StatusNode.class, StatusNodeEncoder.INSTANCE);
        // EventTypeError maps to the encoder declaring eventType at tag 1 and errorCode at tag 2.
        config.a(EventTypeError.class, EventTypeErrorEncoder.INSTANCE);
        // Result family starts here, ResultRecord through ResultNode, with two abstract record
        // types mixed into the run.
        config.a(ResultRecord.class, ResultRecordEncoder.INSTANCE);
        config.a(ResultEntry.class, ResultEntryEncoder.INSTANCE);
        config.a(ResultSection.class, ResultSectionEncoder.INSTANCE);
        config.a(ResultBlock.class, ResultBlockEncoder.INSTANCE);
        config.a(ResultPart.class, ResultPartEncoder.INSTANCE);
        config.a(ResultSegment.class, ResultSegmentEncoder.INSTANCE);
        config.a(ResultGroup.class, ResultGroupEncoder.INSTANCE);
        config.a(ResultElement.class, ResultElementEncoder.INSTANCE);
        // AbstractLogRecord and, two lines below, AbstractEventRecord are empty abstract classes,
        // each paired with an encoder of its own.
        config.a(AbstractLogRecord.class, AbstractLogRecordEncoder.INSTANCE);
        config.a(ResultComponent.class, ResultComponentEncoder.INSTANCE);
        config.a(AbstractEventRecord.class, AbstractEventRecordEncoder.INSTANCE);
        config.a(ResultItem.class, ResultItemEncoder.INSTANCE);
        config.a(ResultUnit.class, ResultUnitEncoder.INSTANCE);
        config.a(ResultNode.class, ResultNodeEncoder.INSTANCE);
        // Request family runs RequestRecord through RequestNode, with AbstractTraceRecord placed
        // after RequestSegment.
        config.a(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        config.a(RequestEntry.class, RequestEntryEncoder.INSTANCE);
        config.a(RequestSection.class, RequestSectionEncoder.INSTANCE);
        config.a(RequestBlock.class, RequestBlockEncoder.INSTANCE);
        config.a(RequestPart.class, RequestPartEncoder.INSTANCE);
        config.a(RequestSegment.class, RequestSegmentEncoder.INSTANCE);
        // AbstractTraceRecord, another empty abstract class, gets its own encoder like the other
        // abstract record types.
        config.a(AbstractTraceRecord.class, AbstractTraceRecordEncoder.INSTANCE);
        config.a(RequestGroup.class, RequestGroupEncoder.INSTANCE);
        config.a(RequestElement.class, RequestElementEncoder.INSTANCE);
        config.a(RequestComponent.class, RequestComponentEncoder.INSTANCE);
        config.a(RequestItem.class, RequestItemEncoder.INSTANCE);
        config.a(RequestUnit.class, RequestUnitEncoder.INSTANCE);
        config.a(RequestNode.class, RequestNodeEncoder.INSTANCE);
        // Response family: twelve classes from ResponseRecord to ResponseNode, with nothing else
        // in between.
        config.a(ResponseRecord.class, ResponseRecordEncoder.INSTANCE);
        config.a(ResponseEntry.class, ResponseEntryEncoder.INSTANCE);
        config.a(ResponseSection.class, ResponseSectionEncoder.INSTANCE);
        config.a(ResponseBlock.class, ResponseBlockEncoder.INSTANCE);
        config.a(ResponsePart.class, ResponsePartEncoder.INSTANCE);
        config.a(ResponseSegment.class, ResponseSegmentEncoder.INSTANCE);
        config.a(ResponseGroup.class, ResponseGroupEncoder.INSTANCE);
        config.a(ResponseElement.class, ResponseElementEncoder.INSTANCE);
        config.a(ResponseComponent.class, ResponseComponentEncoder.INSTANCE);
        config.a(ResponseItem.class, ResponseItemEncoder.INSTANCE);
        config.a(ResponseUnit.class, ResponseUnitEncoder.INSTANCE);
        config.a(ResponseNode.class, ResponseNodeEncoder.INSTANCE);
        // Summary family: SummaryRecord through SummaryNode, twelve classes.
        config.a(SummaryRecord.class, SummaryRecordEncoder.INSTANCE);
        config.a(SummaryEntry.class, SummaryEntryEncoder.INSTANCE);
        config.a(SummarySection.class, SummarySectionEncoder.INSTANCE);
        config.a(SummaryBlock.class, SummaryBlockEncoder.INSTANCE);
        config.a(SummaryPart.class, SummaryPartEncoder.INSTANCE);
        config.a(SummarySegment.class, SummarySegmentEncoder.INSTANCE);
        config.a(SummaryGroup.class, SummaryGroupEncoder.INSTANCE);
        config.a(SummaryElement.class, SummaryElementEncoder.INSTANCE);
        config.a(SummaryComponent.class, SummaryComponentEncoder.INSTANCE);
        config.a(SummaryItem.class, SummaryItemEncoder.INSTANCE);
        config.a(SummaryUnit.class, SummaryUnitEncoder.INSTANCE);
        config.a(SummaryNode.class, SummaryNodeEncoder.INSTANCE);
        // Detail family: DetailRecord through DetailNode, twelve classes.
        config.a(DetailRecord.class, DetailRecordEncoder.INSTANCE);
        config.a(DetailEntry.class, DetailEntryEncoder.INSTANCE);
        config.a(DetailSection.class, DetailSectionEncoder.INSTANCE);
        config.a(DetailBlock.class, DetailBlockEncoder.INSTANCE);
        config.a(DetailPart.class, DetailPartEncoder.INSTANCE);
        config.a(DetailSegment.class, DetailSegmentEncoder.INSTANCE);
        config.a(DetailGroup.class, DetailGroupEncoder.INSTANCE);
        config.a(DetailElement.class, DetailElementEncoder.INSTANCE);
        config.a(DetailComponent.class, DetailComponentEncoder.INSTANCE);
        config.a(DetailItem.class, DetailItemEncoder.INSTANCE);
        config.a(DetailUnit.class, DetailUnitEncoder.INSTANCE);
        config.a(DetailNode.class, DetailNodeEncoder.INSTANCE);
        // Source family runs SourceRecord through SourceNode, with AbstractMetricRecord placed
        // after SourcePart.
        config.a(SourceRecord.class, SourceRecordEncoder.INSTANCE);
        config.a(SourceEntry.class, SourceEntryEncoder.INSTANCE);
        config.a(SourceSection.class, SourceSectionEncoder.INSTANCE);
        config.a(SourceBlock.class, SourceBlockEncoder.INSTANCE);
        config.a(SourcePart.class, SourcePartEncoder.INSTANCE);
        // AbstractMetricRecord is the fifth empty abstract class registered here, each one by its
        // own Class object.
        config.a(AbstractMetricRecord.class, AbstractMetricRecordEncoder.INSTANCE);
        config.a(SourceSegment.class, SourceSegmentEncoder.INSTANCE);
        config.a(SourceGroup.class, SourceGroupEncoder.INSTANCE);
        config.a(SourceElement.class, SourceElementEncoder.INSTANCE);
        config.a(SourceComponent.class, SourceComponentEncoder.INSTANCE);
        config.a(SourceItem.class, SourceItemEncoder.INSTANCE);
        config.a(SourceUnit.class, SourceUnitEncoder.INSTANCE);
        config.a(SourceNode.class, SourceNodeEncoder.INSTANCE);
        // Target family: TargetRecord through TargetNode, twelve classes.
        config.a(TargetRecord.class, TargetRecordEncoder.INSTANCE);
        config.a(TargetEntry.class, TargetEntryEncoder.INSTANCE);
        config.a(TargetSection.class, TargetSectionEncoder.INSTANCE);
        config.a(TargetBlock.class, TargetBlockEncoder.INSTANCE);
        config.a(TargetPart.class, TargetPartEncoder.INSTANCE);
        config.a(TargetSegment.class, TargetSegmentEncoder.INSTANCE);
        config.a(TargetGroup.class, TargetGroupEncoder.INSTANCE);
        config.a(TargetElement.class, TargetElementEncoder.INSTANCE);
        config.a(TargetComponent.class, TargetComponentEncoder.INSTANCE);
        config.a(TargetItem.class, TargetItemEncoder.INSTANCE);
        config.a(TargetUnit.class, TargetUnitEncoder.INSTANCE);
        config.a(TargetNode.class, TargetNodeEncoder.INSTANCE);
        // Session family is the shortest, with seven classes from SessionRecord through
        // SessionGroup and none of the Item, Unit and Node members the other families have; the
        // list ends with SessionGroup.
        config.a(SessionRecord.class, SessionRecordEncoder.INSTANCE);
        config.a(SessionEntry.class, SessionEntryEncoder.INSTANCE);
        config.a(SessionSection.class, SessionSectionEncoder.INSTANCE);
        config.a(SessionBlock.class, SessionBlockEncoder.INSTANCE);
        config.a(SessionPart.class, SessionPartEncoder.INSTANCE);
        config.a(SessionSegment.class, SessionSegmentEncoder.INSTANCE);
        config.a(SessionGroup.class, SessionGroupEncoder.INSTANCE);
    }
}
