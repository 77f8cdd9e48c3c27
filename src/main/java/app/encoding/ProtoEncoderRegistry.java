/*
 * Maps every value class the logging encoders handle to its singleton encoder, by calling registerEncoder on the
 * object passed in once per class. LogEventEncoder hands INSTANCE to both of its output paths, the
 * JSON writer and ProtobufEncoder.Builder, so this one list decides which classes either format can
 * encode. The registry keeps no state of its own, and all results live in the object it fills.
 */
package app.encoding;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

public final class ProtoEncoderRegistry implements Configurator {
    /**
     * Typed as Configurator, so callers reach only the registration method; the private constructor
     * keeps this the sole instance.
     */
    public static final Configurator INSTANCE = new ProtoEncoderRegistry();
    private ProtoEncoderRegistry() {}

    @Override
    public final void configure(EncoderConfig<?> config) {
        // LoggingEvent is the type LogEventEncoder.toBytes encodes. LogConfig is the config
        // toBytes builds and attaches to the event builder before building it, so both must stay
        // registered.
        config.registerEncoder(LoggingEvent.class, LoggingEventEncoder.INSTANCE);
        config.registerEncoder(LogConfig.class, LogConfigEncoder.INSTANCE);
        // Header family: twelve classes, HeaderRecord through HeaderNode, each paired with its own
        // Encoder singleton. They follow the Record, Entry, Section, Block, Part, Segment, Group,
        // Element, Component, Item, Unit, Node order that every family below keeps, although some
        // families have other types inserted among them.
        config.registerEncoder(HeaderRecord.class, HeaderRecordEncoder.INSTANCE);
        config.registerEncoder(HeaderEntry.class, HeaderEntryEncoder.INSTANCE);
        config.registerEncoder(HeaderSection.class, HeaderSectionEncoder.INSTANCE);
        config.registerEncoder(HeaderBlock.class, HeaderBlockEncoder.INSTANCE);
        config.registerEncoder(HeaderPart.class, HeaderPartEncoder.INSTANCE);
        config.registerEncoder(HeaderSegment.class, HeaderSegmentEncoder.INSTANCE);
        config.registerEncoder(HeaderGroup.class, HeaderGroupEncoder.INSTANCE);
        config.registerEncoder(HeaderElement.class, HeaderElementEncoder.INSTANCE);
        config.registerEncoder(HeaderComponent.class, HeaderComponentEncoder.INSTANCE);
        config.registerEncoder(HeaderItem.class, HeaderItemEncoder.INSTANCE);
        config.registerEncoder(HeaderUnit.class, HeaderUnitEncoder.INSTANCE);
        config.registerEncoder(HeaderNode.class, HeaderNodeEncoder.INSTANCE);
        // Payload family follows the same twelve-member pattern, PayloadRecord through
        // PayloadNode, each with its matching Encoder singleton.
        config.registerEncoder(PayloadRecord.class, PayloadRecordEncoder.INSTANCE);
        config.registerEncoder(PayloadEntry.class, PayloadEntryEncoder.INSTANCE);
        config.registerEncoder(PayloadSection.class, PayloadSectionEncoder.INSTANCE);
        config.registerEncoder(PayloadBlock.class, PayloadBlockEncoder.INSTANCE);
        config.registerEncoder(PayloadPart.class, PayloadPartEncoder.INSTANCE);
        config.registerEncoder(PayloadSegment.class, PayloadSegmentEncoder.INSTANCE);
        config.registerEncoder(PayloadGroup.class, PayloadGroupEncoder.INSTANCE);
        config.registerEncoder(PayloadElement.class, PayloadElementEncoder.INSTANCE);
        config.registerEncoder(PayloadComponent.class, PayloadComponentEncoder.INSTANCE);
        config.registerEncoder(PayloadItem.class, PayloadItemEncoder.INSTANCE);
        config.registerEncoder(PayloadUnit.class, PayloadUnitEncoder.INSTANCE);
        config.registerEncoder(PayloadNode.class, PayloadNodeEncoder.INSTANCE);
        // Context family, ContextRecord through ContextNode, is again twelve classes and ends
        // before the first event type in the list.
        config.registerEncoder(ContextRecord.class, ContextRecordEncoder.INSTANCE);
        config.registerEncoder(ContextEntry.class, ContextEntryEncoder.INSTANCE);
        config.registerEncoder(ContextSection.class, ContextSectionEncoder.INSTANCE);
        config.registerEncoder(ContextBlock.class, ContextBlockEncoder.INSTANCE);
        config.registerEncoder(ContextPart.class, ContextPartEncoder.INSTANCE);
        config.registerEncoder(ContextSegment.class, ContextSegmentEncoder.INSTANCE);
        config.registerEncoder(ContextGroup.class, ContextGroupEncoder.INSTANCE);
        config.registerEncoder(ContextElement.class, ContextElementEncoder.INSTANCE);
        config.registerEncoder(ContextComponent.class, ContextComponentEncoder.INSTANCE);
        config.registerEncoder(ContextItem.class, ContextItemEncoder.INSTANCE);
        config.registerEncoder(ContextUnit.class, ContextUnitEncoder.INSTANCE);
        config.registerEncoder(ContextNode.class, ContextNodeEncoder.INSTANCE);
        // LanguageIdEvent is paired with LanguageIdEventEncoder, which declares
        // inferenceCommonLogEvent, options, identifyLanguageResult and
        // identifyPossibleLanguagesResult at tags 1 to 4.
        config.registerEncoder(LanguageIdEvent.class, LanguageIdEventEncoder.INSTANCE);
        // The Attribute family starts here; its twelve members, AttributeRecord through
        // AttributeNode, are split by three event types placed among them.
        config.registerEncoder(AttributeRecord.class, AttributeRecordEncoder.INSTANCE);
        config.registerEncoder(AttributeEntry.class, AttributeEntryEncoder.INSTANCE);
        // LanguageConfidence sits inside the Attribute run; its encoder declares confidence at tag
        // 1 and languageCode at tag 2.
        config.registerEncoder(LanguageConfidence.class, LanguageConfidenceEncoder.INSTANCE);
        config.registerEncoder(AttributeSection.class, AttributeSectionEncoder.INSTANCE);
        config.registerEncoder(AttributeBlock.class, AttributeBlockEncoder.INSTANCE);
        config.registerEncoder(AttributePart.class, AttributePartEncoder.INSTANCE);
        // ImageInferenceEvent uses the encoder with inferenceCommonLogEvent, options and imageInfo
        // at tags 1, 2 and 3.
        config.registerEncoder(ImageInferenceEvent.class, ImageInferenceEventEncoder.INSTANCE);
        config.registerEncoder(AttributeSegment.class, AttributeSegmentEncoder.INSTANCE);
        config.registerEncoder(AttributeGroup.class, AttributeGroupEncoder.INSTANCE);
        config.registerEncoder(AttributeElement.class, AttributeElementEncoder.INSTANCE);
        config.registerEncoder(AttributeComponent.class, AttributeComponentEncoder.INSTANCE);
        // ImageLogEvent gets its own encoder, even though that encoder declares the same three
        // names and tags as the ImageInferenceEvent one.
        config.registerEncoder(ImageLogEvent.class, ImageLogEventEncoder.INSTANCE);
        config.registerEncoder(AttributeItem.class, AttributeItemEncoder.INSTANCE);
        config.registerEncoder(AttributeUnit.class, AttributeUnitEncoder.INSTANCE);
        config.registerEncoder(AttributeNode.class, AttributeNodeEncoder.INSTANCE);
        // Property family runs PropertyRecord through PropertyNode, with AbstractSampleRecord
        // placed after PropertySection.
        config.registerEncoder(PropertyRecord.class, PropertyRecordEncoder.INSTANCE);
        config.registerEncoder(PropertyEntry.class, PropertyEntryEncoder.INSTANCE);
        config.registerEncoder(PropertySection.class, PropertySectionEncoder.INSTANCE);
        // AbstractSampleRecord is an empty abstract class, registered by its own Class object
        // alongside the concrete types.
        config.registerEncoder(AbstractSampleRecord.class, AbstractSampleRecordEncoder.INSTANCE);
        config.registerEncoder(PropertyBlock.class, PropertyBlockEncoder.INSTANCE);
        config.registerEncoder(PropertyPart.class, PropertyPartEncoder.INSTANCE);
        config.registerEncoder(PropertySegment.class, PropertySegmentEncoder.INSTANCE);
        config.registerEncoder(PropertyGroup.class, PropertyGroupEncoder.INSTANCE);
        config.registerEncoder(PropertyElement.class, PropertyElementEncoder.INSTANCE);
        config.registerEncoder(PropertyComponent.class, PropertyComponentEncoder.INSTANCE);
        config.registerEncoder(PropertyItem.class, PropertyItemEncoder.INSTANCE);
        config.registerEncoder(PropertyUnit.class, PropertyUnitEncoder.INSTANCE);
        config.registerEncoder(PropertyNode.class, PropertyNodeEncoder.INSTANCE);
        // Option family: OptionRecord to OptionNode, twelve classes with no other types mixed in.
        config.registerEncoder(OptionRecord.class, OptionRecordEncoder.INSTANCE);
        config.registerEncoder(OptionEntry.class, OptionEntryEncoder.INSTANCE);
        config.registerEncoder(OptionSection.class, OptionSectionEncoder.INSTANCE);
        config.registerEncoder(OptionBlock.class, OptionBlockEncoder.INSTANCE);
        config.registerEncoder(OptionPart.class, OptionPartEncoder.INSTANCE);
        config.registerEncoder(OptionSegment.class, OptionSegmentEncoder.INSTANCE);
        config.registerEncoder(OptionGroup.class, OptionGroupEncoder.INSTANCE);
        config.registerEncoder(OptionElement.class, OptionElementEncoder.INSTANCE);
        config.registerEncoder(OptionComponent.class, OptionComponentEncoder.INSTANCE);
        config.registerEncoder(OptionItem.class, OptionItemEncoder.INSTANCE);
        config.registerEncoder(OptionUnit.class, OptionUnitEncoder.INSTANCE);
        config.registerEncoder(OptionNode.class, OptionNodeEncoder.INSTANCE);
        // Setting family runs SettingRecord through SettingNode, with MetricsEvent placed just
        // before SettingNode.
        config.registerEncoder(SettingRecord.class, SettingRecordEncoder.INSTANCE);
        config.registerEncoder(SettingEntry.class, SettingEntryEncoder.INSTANCE);
        config.registerEncoder(SettingSection.class, SettingSectionEncoder.INSTANCE);
        config.registerEncoder(SettingBlock.class, SettingBlockEncoder.INSTANCE);
        config.registerEncoder(SettingPart.class, SettingPartEncoder.INSTANCE);
        config.registerEncoder(SettingSegment.class, SettingSegmentEncoder.INSTANCE);
        config.registerEncoder(SettingGroup.class, SettingGroupEncoder.INSTANCE);
        config.registerEncoder(SettingElement.class, SettingElementEncoder.INSTANCE);
        config.registerEncoder(SettingComponent.class, SettingComponentEncoder.INSTANCE);
        config.registerEncoder(SettingItem.class, SettingItemEncoder.INSTANCE);
        config.registerEncoder(SettingUnit.class, SettingUnitEncoder.INSTANCE);
        // MetricsEvent maps to the encoder that declares numSamples, errorCode and metricResults
        // at tags 1 to 3.
        config.registerEncoder(MetricsEvent.class, MetricsEventEncoder.INSTANCE);
        config.registerEncoder(SettingNode.class, SettingNodeEncoder.INSTANCE);
        // Status family: StatusRecord through StatusNode, twelve classes in a row.
        config.registerEncoder(StatusRecord.class, StatusRecordEncoder.INSTANCE);
        config.registerEncoder(StatusEntry.class, StatusEntryEncoder.INSTANCE);
        config.registerEncoder(StatusSection.class, StatusSectionEncoder.INSTANCE);
        config.registerEncoder(StatusBlock.class, StatusBlockEncoder.INSTANCE);
        config.registerEncoder(StatusPart.class, StatusPartEncoder.INSTANCE);
        config.registerEncoder(StatusSegment.class, StatusSegmentEncoder.INSTANCE);
        config.registerEncoder(StatusGroup.class, StatusGroupEncoder.INSTANCE);
        config.registerEncoder(StatusElement.class, StatusElementEncoder.INSTANCE);
        config.registerEncoder(StatusComponent.class, StatusComponentEncoder.INSTANCE);
        config.registerEncoder(StatusItem.class, StatusItemEncoder.INSTANCE);
        config.registerEncoder(StatusUnit.class, StatusUnitEncoder.INSTANCE);
        config.registerEncoder(StatusNode.class, StatusNodeEncoder.INSTANCE);
        // EventTypeError maps to the encoder declaring eventType at tag 1 and errorCode at tag 2.
        config.registerEncoder(EventTypeError.class, EventTypeErrorEncoder.INSTANCE);
        // Result family starts here, ResultRecord through ResultNode, with two abstract record
        // types mixed into the run.
        config.registerEncoder(ResultRecord.class, ResultRecordEncoder.INSTANCE);
        config.registerEncoder(ResultEntry.class, ResultEntryEncoder.INSTANCE);
        config.registerEncoder(ResultSection.class, ResultSectionEncoder.INSTANCE);
        config.registerEncoder(ResultBlock.class, ResultBlockEncoder.INSTANCE);
        config.registerEncoder(ResultPart.class, ResultPartEncoder.INSTANCE);
        config.registerEncoder(ResultSegment.class, ResultSegmentEncoder.INSTANCE);
        config.registerEncoder(ResultGroup.class, ResultGroupEncoder.INSTANCE);
        config.registerEncoder(ResultElement.class, ResultElementEncoder.INSTANCE);
        // AbstractLogRecord and, two lines below, AbstractEventRecord are empty abstract classes,
        // each paired with an encoder of its own.
        config.registerEncoder(AbstractLogRecord.class, AbstractLogRecordEncoder.INSTANCE);
        config.registerEncoder(ResultComponent.class, ResultComponentEncoder.INSTANCE);
        config.registerEncoder(AbstractEventRecord.class, AbstractEventRecordEncoder.INSTANCE);
        config.registerEncoder(ResultItem.class, ResultItemEncoder.INSTANCE);
        config.registerEncoder(ResultUnit.class, ResultUnitEncoder.INSTANCE);
        config.registerEncoder(ResultNode.class, ResultNodeEncoder.INSTANCE);
        // Request family runs RequestRecord through RequestNode, with AbstractTraceRecord placed
        // after RequestSegment.
        config.registerEncoder(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        config.registerEncoder(RequestEntry.class, RequestEntryEncoder.INSTANCE);
        config.registerEncoder(RequestSection.class, RequestSectionEncoder.INSTANCE);
        config.registerEncoder(RequestBlock.class, RequestBlockEncoder.INSTANCE);
        config.registerEncoder(RequestPart.class, RequestPartEncoder.INSTANCE);
        config.registerEncoder(RequestSegment.class, RequestSegmentEncoder.INSTANCE);
        // AbstractTraceRecord, another empty abstract class, gets its own encoder like the other
        // abstract record types.
        config.registerEncoder(AbstractTraceRecord.class, AbstractTraceRecordEncoder.INSTANCE);
        config.registerEncoder(RequestGroup.class, RequestGroupEncoder.INSTANCE);
        config.registerEncoder(RequestElement.class, RequestElementEncoder.INSTANCE);
        config.registerEncoder(RequestComponent.class, RequestComponentEncoder.INSTANCE);
        config.registerEncoder(RequestItem.class, RequestItemEncoder.INSTANCE);
        config.registerEncoder(RequestUnit.class, RequestUnitEncoder.INSTANCE);
        config.registerEncoder(RequestNode.class, RequestNodeEncoder.INSTANCE);
        // Response family: twelve classes from ResponseRecord to ResponseNode, with nothing else
        // in between.
        config.registerEncoder(ResponseRecord.class, ResponseRecordEncoder.INSTANCE);
        config.registerEncoder(ResponseEntry.class, ResponseEntryEncoder.INSTANCE);
        config.registerEncoder(ResponseSection.class, ResponseSectionEncoder.INSTANCE);
        config.registerEncoder(ResponseBlock.class, ResponseBlockEncoder.INSTANCE);
        config.registerEncoder(ResponsePart.class, ResponsePartEncoder.INSTANCE);
        config.registerEncoder(ResponseSegment.class, ResponseSegmentEncoder.INSTANCE);
        config.registerEncoder(ResponseGroup.class, ResponseGroupEncoder.INSTANCE);
        config.registerEncoder(ResponseElement.class, ResponseElementEncoder.INSTANCE);
        config.registerEncoder(ResponseComponent.class, ResponseComponentEncoder.INSTANCE);
        config.registerEncoder(ResponseItem.class, ResponseItemEncoder.INSTANCE);
        config.registerEncoder(ResponseUnit.class, ResponseUnitEncoder.INSTANCE);
        config.registerEncoder(ResponseNode.class, ResponseNodeEncoder.INSTANCE);
        // Summary family: SummaryRecord through SummaryNode, twelve classes.
        config.registerEncoder(SummaryRecord.class, SummaryRecordEncoder.INSTANCE);
        config.registerEncoder(SummaryEntry.class, SummaryEntryEncoder.INSTANCE);
        config.registerEncoder(SummarySection.class, SummarySectionEncoder.INSTANCE);
        config.registerEncoder(SummaryBlock.class, SummaryBlockEncoder.INSTANCE);
        config.registerEncoder(SummaryPart.class, SummaryPartEncoder.INSTANCE);
        config.registerEncoder(SummarySegment.class, SummarySegmentEncoder.INSTANCE);
        config.registerEncoder(SummaryGroup.class, SummaryGroupEncoder.INSTANCE);
        config.registerEncoder(SummaryElement.class, SummaryElementEncoder.INSTANCE);
        config.registerEncoder(SummaryComponent.class, SummaryComponentEncoder.INSTANCE);
        config.registerEncoder(SummaryItem.class, SummaryItemEncoder.INSTANCE);
        config.registerEncoder(SummaryUnit.class, SummaryUnitEncoder.INSTANCE);
        config.registerEncoder(SummaryNode.class, SummaryNodeEncoder.INSTANCE);
        // Detail family: DetailRecord through DetailNode, twelve classes.
        config.registerEncoder(DetailRecord.class, DetailRecordEncoder.INSTANCE);
        config.registerEncoder(DetailEntry.class, DetailEntryEncoder.INSTANCE);
        config.registerEncoder(DetailSection.class, DetailSectionEncoder.INSTANCE);
        config.registerEncoder(DetailBlock.class, DetailBlockEncoder.INSTANCE);
        config.registerEncoder(DetailPart.class, DetailPartEncoder.INSTANCE);
        config.registerEncoder(DetailSegment.class, DetailSegmentEncoder.INSTANCE);
        config.registerEncoder(DetailGroup.class, DetailGroupEncoder.INSTANCE);
        config.registerEncoder(DetailElement.class, DetailElementEncoder.INSTANCE);
        config.registerEncoder(DetailComponent.class, DetailComponentEncoder.INSTANCE);
        config.registerEncoder(DetailItem.class, DetailItemEncoder.INSTANCE);
        config.registerEncoder(DetailUnit.class, DetailUnitEncoder.INSTANCE);
        config.registerEncoder(DetailNode.class, DetailNodeEncoder.INSTANCE);
        // Source family runs SourceRecord through SourceNode, with AbstractMetricRecord placed
        // after SourcePart.
        config.registerEncoder(SourceRecord.class, SourceRecordEncoder.INSTANCE);
        config.registerEncoder(SourceEntry.class, SourceEntryEncoder.INSTANCE);
        config.registerEncoder(SourceSection.class, SourceSectionEncoder.INSTANCE);
        config.registerEncoder(SourceBlock.class, SourceBlockEncoder.INSTANCE);
        config.registerEncoder(SourcePart.class, SourcePartEncoder.INSTANCE);
        // AbstractMetricRecord is the fifth empty abstract class registered here, each one by its
        // own Class object.
        config.registerEncoder(AbstractMetricRecord.class, AbstractMetricRecordEncoder.INSTANCE);
        config.registerEncoder(SourceSegment.class, SourceSegmentEncoder.INSTANCE);
        config.registerEncoder(SourceGroup.class, SourceGroupEncoder.INSTANCE);
        config.registerEncoder(SourceElement.class, SourceElementEncoder.INSTANCE);
        config.registerEncoder(SourceComponent.class, SourceComponentEncoder.INSTANCE);
        config.registerEncoder(SourceItem.class, SourceItemEncoder.INSTANCE);
        config.registerEncoder(SourceUnit.class, SourceUnitEncoder.INSTANCE);
        config.registerEncoder(SourceNode.class, SourceNodeEncoder.INSTANCE);
        // Target family: TargetRecord through TargetNode, twelve classes.
        config.registerEncoder(TargetRecord.class, TargetRecordEncoder.INSTANCE);
        config.registerEncoder(TargetEntry.class, TargetEntryEncoder.INSTANCE);
        config.registerEncoder(TargetSection.class, TargetSectionEncoder.INSTANCE);
        config.registerEncoder(TargetBlock.class, TargetBlockEncoder.INSTANCE);
        config.registerEncoder(TargetPart.class, TargetPartEncoder.INSTANCE);
        config.registerEncoder(TargetSegment.class, TargetSegmentEncoder.INSTANCE);
        config.registerEncoder(TargetGroup.class, TargetGroupEncoder.INSTANCE);
        config.registerEncoder(TargetElement.class, TargetElementEncoder.INSTANCE);
        config.registerEncoder(TargetComponent.class, TargetComponentEncoder.INSTANCE);
        config.registerEncoder(TargetItem.class, TargetItemEncoder.INSTANCE);
        config.registerEncoder(TargetUnit.class, TargetUnitEncoder.INSTANCE);
        config.registerEncoder(TargetNode.class, TargetNodeEncoder.INSTANCE);
        // Session family is the shortest, with seven classes from SessionRecord through
        // SessionGroup and none of the Item, Unit and Node members the other families have; the
        // list ends with SessionGroup.
        config.registerEncoder(SessionRecord.class, SessionRecordEncoder.INSTANCE);
        config.registerEncoder(SessionEntry.class, SessionEntryEncoder.INSTANCE);
        config.registerEncoder(SessionSection.class, SessionSectionEncoder.INSTANCE);
        config.registerEncoder(SessionBlock.class, SessionBlockEncoder.INSTANCE);
        config.registerEncoder(SessionPart.class, SessionPartEncoder.INSTANCE);
        config.registerEncoder(SessionSegment.class, SessionSegmentEncoder.INSTANCE);
        config.registerEncoder(SessionGroup.class, SessionGroupEncoder.INSTANCE);
    }
}
